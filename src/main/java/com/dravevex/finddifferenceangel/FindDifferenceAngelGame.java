package com.dravevex.finddifferenceangel;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.*;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.*;
import org.andengine.entity.modifier.*;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.scene.*;
import org.andengine.entity.sprite.*;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.*;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.TimeUtils;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.preferences.SimplePreferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.chartboost.sdk.Chartboost;
import com.google.ads.*;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class FindDifferenceAngelGame extends SimpleBaseGameActivity implements IOnSceneTouchListener {
	// seconds of a round: EASY, NORMAL, HARD, ENDLESS
	static final int[] LEVEL_SECONDS = { 120, 90, 60, 0 };
	// the differences of angel<n>a.png (above) and angel<n>b.png: centre x, centre y, radius
	static final float[][] SPOTS = { { 90, 60, 35, 390, 70, 35, 240, 180, 35, 120, 300, 35 }, { 240, 50, 40, 80, 200, 35, 400, 200, 35 } };

	enum EnumLevels { EASY, NORMAL, HARD, ENDLESS }

	BatchedSpriteParticleSystem mOkParticleSystem;
	EnumLevels mCurrentLevel = EnumLevels.EASY;
	boolean mGameRunning;
	long mCurrentSecond, mEndSecond;
	int mDisplaySecond, mPrevDisplaySecond;
	Text mTimeText, mTimeStr;
	Scene mPauseScene, mGameNextScene;
	int mScore;

	Scene mMenuScene, mReadyScene, mGameScene;
	Entity mLevelPanel;
	Sprite mSoundOffMark;
	boolean mSoundOn;
	Sprite[][] mPictureSprites = new Sprite[SPOTS.length][2];
	int mPicture = -1, mFound;
	long mLeftMillis;
	Handler mHandler = new Handler();
	HashMap<String, TextureRegion> mTextures = new HashMap<>();
	Font mFont;
	SoundPool mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
	int mClickSound;
	PointParticleEmitter mOkParticleEmitter = new PointParticleEmitter(0, 0);

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), new Camera(0, 0, 480, 800));
	}

	@Override
	protected void onCreateResources() {
		mTextures.put("loading", loadTexture("loading.png"));
	}

	@Override
	protected Scene onCreateScene() {
		Scene scene = new Scene();
		newSprite(scene, 0, 0, "loading");
		// posted, so that the task's menu replaces this scene
		mHandler.post(() -> new FindDifferenceAngelGame$2(this).execute());
		return scene;
	}

	TextureRegion loadTexture(String pFile) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), 512, 1024);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "gfx/" + pFile, 0, 0);
		atlas.load();
		return region;
	}

	void doLoadResources() {
		try {
			for (String file : getAssets().list("gfx")) {
				mTextures.computeIfAbsent(file.replace(".png", ""), pName -> loadTexture(file));
			}
			mFont = new Font(getFontManager(), new BitmapTextureAtlas(getTextureManager(), 256, 256), Typeface.DEFAULT_BOLD, 36, true, Color.WHITE);
			mFont.load();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		mClickSound = mSoundPool.load(this, R.raw.click, 1);
		mSoundOn = SimplePreferences.getInstance(this).getBoolean("sound_on", true);
	}

	Sprite newSprite(Entity pParent, float pX, float pY, String pFile) {
		Sprite sprite = new Sprite(pX, pY, mTextures.get(pFile), getVertexBufferObjectManager());
		pParent.attachChild(sprite);
		return sprite;
	}

	void addButtons(Entity pParent, Scene pScene, float pX, float pY, float pDX, float pDY, String pFiles,
			ButtonSprite.OnClickListener... pOnClickListeners) {
		for (int i = 0; i < pOnClickListeners.length; i++) {
			ButtonSprite button = new ButtonSprite(pX + pDX * i, pY + pDY * i, mTextures.get(pFiles.split(" ")[i]), getVertexBufferObjectManager(),
					pOnClickListeners[i]);
			pParent.attachChild(button);
			pScene.registerTouchArea(button);
		}
	}

	// a dimmed background (child 0) and a panel (child 1) out of sight at pY
	Scene newPanelScene(float pY, String pFiles, ButtonSprite.OnClickListener... pOnClickListeners) {
		Scene scene = new Scene();
		newSprite(scene, 0, 0, "dim");
		addButtons(newSprite(scene, 0, pY, "panel"), scene, 190, 250, 0, 125, pFiles, pOnClickListeners);
		return scene;
	}

	void doLoadScenes() {
		mMenuScene = new Scene();
		newSprite(mMenuScene, 0, 0, "bg");
		addButtons(mMenuScene, mMenuScene, 20, 700, 115, 0, "sound more share rate", new FindDifferenceAngelGame$10(this),
				new FindDifferenceAngelGame$11(this), new FindDifferenceAngelGame$12(this), new FindDifferenceAngelGame$13(this));
		mSoundOffMark = newSprite(mMenuScene, 20, 700, "sound_off");
		mSoundOffMark.setVisible(!mSoundOn);
		mMenuScene.attachChild(mLevelPanel = new Entity(0, 250));
		addButtons(mLevelPanel, mMenuScene, 140, 0, 0, 100, "easy normal hard endless", new FindDifferenceAngelGame$14(this),
				new FindDifferenceAngelGame$15(this), new FindDifferenceAngelGame$16(this), new FindDifferenceAngelGame$17(this));

		mGameScene = new Scene();
		newSprite(mGameScene, 0, 0, "bg");
		for (int p = 0; p < SPOTS.length; p++) {
			for (int side = 0; side < 2; side++) {
				mPictureSprites[p][side] = newSprite(mGameScene, 0, 70 + 370 * side, "angel" + (p + 1) + (char) ('a' + side));
				for (int s = 0; s < SPOTS[p].length; s += 3) {
					newSprite(mPictureSprites[p][side], SPOTS[p][s] - 25, SPOTS[p][s + 1] - 25, "mark");
				}
			}
		}
		mGameScene.attachChild(mTimeStr = new Text(5, 12, mFont, "TIME", 4, getVertexBufferObjectManager()));
		mGameScene.attachChild(mTimeText = new Text(100, 12, mFont, "0:00", 5, getVertexBufferObjectManager()));
		addButtons(mGameScene, mGameScene, 260, 10, 110, 0, "pause restart", new FindDifferenceAngelGame$19(this), new FindDifferenceAngelGame$18(this));
		mOkParticleSystem = new BatchedSpriteParticleSystem(mOkParticleEmitter, 30, 40, 60, mTextures.get("particle"), getVertexBufferObjectManager());
		mOkParticleSystem.setParticlesSpawnEnabled(false);
		mGameScene.attachChild(mOkParticleSystem);
		mGameScene.setOnSceneTouchListener(this);

		mReadyScene = new Scene();
		newSprite(mReadyScene, 0, 0, "ready");
		mReadyScene.setOnSceneTouchListener(new FindDifferenceAngelGame$21(this));

		mPauseScene = newPanelScene(-600, "resume restart menu", new FindDifferenceAngelGame$22(this), new FindDifferenceAngelGame$23(this),
				new FindDifferenceAngelGame$24(this));
		mGameNextScene = newPanelScene(600, "restart menu", new FindDifferenceAngelGame$25(this), new FindDifferenceAngelGame$26(this));
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, true, new FindDifferenceAngelGame$20(this)));
		mEngine.setScene(mMenuScene);
	}

	void showRateDialog() {
		if (!SimplePreferences.getInstance(this).getBoolean("rate_ok", false)) {
			runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
					.setPositiveButton(android.R.string.ok, (pDialog, pWhich) -> {
						SimplePreferences.getEditorInstance(this).putBoolean("rate_ok", true).commit();
						rateGame();
					}).setNegativeButton(android.R.string.cancel, null).show());
		}
	}

	void doLoadAdMob() {
		runOnUiThread(() -> {
			AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.admob_unit_id));
			addContentView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			adView.loadAd(new AdRequest());
		});
	}

	void cacheCBAll() {
		Chartboost.sharedChartboost().cacheInterstitial();
		Chartboost.sharedChartboost().cacheMoreApps();
	}

	void playClickedSound() {
		if (mSoundOn) {
			mSoundPool.play(mClickSound, 1, 1, 0, 0, 1);
		}
	}

	void setSoundOn() {
		mSoundOn = !mSoundOn;
		SimplePreferences.getEditorInstance(this).putBoolean("sound_on", mSoundOn).commit();
		mSoundOffMark.setVisible(!mSoundOn);
	}

	void showMySelfApps() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Dravevex")));
	}

	void rateGame() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	void selectLevelSwitch(EnumLevels pLevel) {
		playClickedSound();
		mLevelPanel.registerEntityModifier(new SequenceEntityModifier(new FindDifferenceAngelGame$27(this, pLevel),
				new MoveYModifier(0.6f, 250, 800, EaseBackIn.getInstance())));
	}

	void doReadyStartGame() {
		mGameRunning = false;
		mPicture = (mPicture + 1) % SPOTS.length;
		for (int p = 0; p < SPOTS.length; p++) {
			for (Sprite picture : mPictureSprites[p]) {
				picture.setVisible(p == mPicture);
				for (int s = 0; s < SPOTS[p].length / 3; s++) {
					picture.getChildByIndex(s).setVisible(false);
				}
			}
		}
		mFound = 0;
		if (mCurrentLevel != EnumLevels.ENDLESS) {
			mScore = 0;
		}
		mTimeText.setText(TimeUtils.formatSeconds(LEVEL_SECONDS[mCurrentLevel.ordinal()]));
		mEngine.setScene(mReadyScene);
	}

	void doTouchToStartGame() {
		mEngine.setScene(mGameScene);
		mEndSecond = System.currentTimeMillis() + LEVEL_SECONDS[mCurrentLevel.ordinal()] * 1000L;
		mGameRunning = true;
	}

	int getSeconds(long pEndMillis, long pCurrentMillis) {
		return (int) Math.ceil((pEndMillis - pCurrentMillis) / 1000d);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (!mGameRunning || !pSceneTouchEvent.isActionDown()) {
			return false;
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		float[] spots = SPOTS[mPicture];
		for (int s = 0; s < spots.length; s += 3) {
			float dx = x - spots[s], dy = y - (y < 440 ? 70 : 440) - spots[s + 1];
			IEntity mark = mPictureSprites[mPicture][0].getChildByIndex(s / 3);
			if (!mark.isVisible() && dx * dx + dy * dy <= spots[s + 2] * spots[s + 2]) {
				mark.setVisible(true);
				mPictureSprites[mPicture][1].getChildByIndex(s / 3).setVisible(true);
				mScore++;
				mOkParticleEmitter.setCenter(x, y);
				mOkParticleSystem.setParticlesSpawnEnabled(true);
				mHandler.postDelayed(new FindDifferenceAngelGame$1(this), 500);
				if (++mFound == spots.length / 3) {
					doNextGame();
				}
				return true;
			}
		}
		return false;
	}

	void showPanelScene(Scene pScene, float pFromY) {
		mGameScene.setChildScene(pScene, false, false, true);
		pScene.getChildByIndex(1).registerEntityModifier(new MoveYModifier(0.6f, pFromY, 0, EaseBackIn.getInstance()));
	}

	void doNextGame() {
		mGameRunning = false;
		showPanelScene(mGameNextScene, 600);
	}

	void doRestartGame() {
		mGameScene.clearChildScene();
		doReadyStartGame();
	}

	void doPauseGame() {
		mGameRunning = false;
		mLeftMillis = mEndSecond - System.currentTimeMillis();
		showPanelScene(mPauseScene, -600);
	}

	void doResumeGame() {
		mGameScene.clearChildScene();
		mEndSecond = System.currentTimeMillis() + mLeftMillis;
		mGameRunning = true;
	}

	void slideToMenuScene(Scene pScene, float pToY) {
		playClickedSound();
		pScene.getChildByIndex(1).registerEntityModifier(new SequenceEntityModifier(new FindDifferenceAngelGame$28(this),
				new MoveYModifier(0.6f, 0, pToY, EaseBackIn.getInstance())));
	}

	void fromPauseSceneToMenuScene() {
		slideToMenuScene(mPauseScene, -600);
	}

	void fromGameNextSceneToMenuScene() {
		slideToMenuScene(mGameNextScene, 600);
	}

	void sendToScoreloop() {
		ScoreloopManagerSingleton.get().onGamePlayEnded((double) mScore, null);
	}

	void doStopGameBackToMenu() {
		mGameRunning = false;
		if (mCurrentLevel == EnumLevels.ENDLESS) {
			SimplePreferences.getEditorInstance(this).putInt("endless_score", mScore).commit();
		}
		mGameScene.clearChildScene();
		mLevelPanel.setY(250);
		mEngine.setScene(mMenuScene);
	}
}
