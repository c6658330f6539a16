/*
 * Runs a portrait spot-the-difference game on AndEngine. The activity first shows a loading image,
 * then a background task loads every asset, builds the menu, ready, game, pause and round-end
 * scenes, and switches to the menu. Choosing a level slides the level panel away; its modifier
 * listener stores the level and opens the ready scene, whose first touch starts the round.
 * Game-scene touches are tested against the circles in SPOTS on both pictures, while a repeating
 * 0.1 s timer counts down the round. Pause and round-end panels are child scenes that slide in and
 * out, their listeners acting only once a slide has finished, and all these callbacks share this
 * activity's fields through the game reference each nested class holds.
 */
package com.dravevex.finddifferenceangel;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.*;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.*;
import org.andengine.entity.modifier.*;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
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
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.preferences.SimplePreferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.AsyncTask;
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

	/**
	 * Constant order must match LEVEL_SECONDS, which is read through ordinal().
	 */
	enum EnumLevels { EASY, NORMAL, HARD, ENDLESS }

	/**
	 * Spawns only while a hit is shown: enabled on a correct touch, disabled 500 ms later by
	 * StopOkParticles.
	 */
	BatchedSpriteParticleSystem mOkParticleSystem;
	EnumLevels mCurrentLevel = EnumLevels.EASY;
	/**
	 * True only between the ready touch and a pause, round end or return to the menu; the timer
	 * and game touches do nothing while it is false.
	 */
	boolean mGameRunning;
	/**
	 * mEndMillis is the wall-clock time the round runs out; mCurrentMillis is the last reading
	 * taken by the timer.
	 */
	long mCurrentMillis, mEndMillis;
	/**
	 * mPrevDisplaySecond keeps the last second written to mTimeText, so the text is reset only
	 * when the rounded-up second changes.
	 */
	int mDisplaySecond, mPrevDisplaySecond;
	Text mTimeText, mTimeStr;
	Scene mPauseScene, mGameNextScene;
	/**
	 * Counts differences found; reset per round except in ENDLESS, where it carries over and is
	 * saved under "endless_score".
	 */
	int mScore;

	Scene mMenuScene, mReadyScene, mGameScene;
	Entity mLevelPanel;
	Sprite mSoundOffMark;
	boolean mSoundOn;
	/**
	 * Indexed [picture][side], side 0 being the top "a" image and side 1 the bottom "b" image;
	 * child i of each is the mark for the i-th triplet of SPOTS.
	 */
	Sprite[][] mPictureSprites = new Sprite[SPOTS.length][2];
	/**
	 * mPicture starts at -1 so the first doReadyStartGame picks 0; mFound counts differences found
	 * in the current picture.
	 */
	int mPicture = -1, mFound;
	/**
	 * Time left when paused, added back to the clock on resume.
	 */
	long mLeftMillis;
	/**
	 * Created with the activity, so posted work runs on the main thread's looper.
	 */
	Handler mHandler = new Handler();
	/**
	 * Keyed by asset name without ".png", e.g. "mark" for gfx/mark.png.
	 */
	HashMap<String, TextureRegion> mTextures = new HashMap<>();
	Font mFont;
	/**
	 * At most one stream plays at once.
	 */
	SoundPool mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
	int mClickSound;
	/**
	 * Moved to each hit point before spawning is enabled.
	 */
	PointParticleEmitter mOkParticleEmitter = new PointParticleEmitter(0, 0);

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Fixed 480x800 camera; every coordinate in this class is in that space, and the ratio
		// policy keeps that shape on any screen.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), new Camera(0, 0, 480, 800));
	}

	@Override
	protected void onCreateResources() {
		// Only the loading image is loaded here, so the first scene can show it while LoadingTask
		// loads the rest.
		mTextures.put("loading", loadTexture("loading.png"));
	}

	@Override
	protected Scene onCreateScene() {
		Scene scene = new Scene();
		newSprite(scene, 0, 0, "loading");
		// posted, so that the task's menu replaces this scene
		mHandler.post(() -> new LoadingTask(this).execute());
		return scene;
	}

	TextureRegion loadTexture(String pFile) {
		// Each image gets its own 512x1024 atlas with the region at its corner, so an image must
		// fit in that size.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), 512, 1024);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "gfx/" + pFile, 0, 0);
		atlas.load();
		return region;
	}

	void doLoadResources() {
		try {
			for (String file : getAssets().list("gfx")) {
				// computeIfAbsent keeps the already-loaded "loading" texture from being loaded
				// twice; the key strips ".png", so "angel1a.png" becomes "angel1a".
				mTextures.computeIfAbsent(file.replace(".png", ""), pName -> loadTexture(file));
			}
			mFont = new Font(getFontManager(), new BitmapTextureAtlas(getTextureManager(), 256, 256), Typeface.DEFAULT_BOLD, 36, true, Color.WHITE);
			mFont.load();
		} catch (IOException e) {
			// A listing failure is rethrown unchecked, so it leaves doInBackground and loading
			// stops there.
			throw new IllegalStateException(e);
		}
		mClickSound = mSoundPool.load(this, R.raw.click, 1);
		// Sound starts on unless the player has turned it off before.
		mSoundOn = SimplePreferences.getInstance(this).getBoolean("sound_on", true);
	}

	Sprite newSprite(Entity pParent, float pX, float pY, String pFile) {
		Sprite sprite = new Sprite(pX, pY, mTextures.get(pFile), getVertexBufferObjectManager());
		pParent.attachChild(sprite);
		return sprite;
	}

	void addButtons(Entity pParent, Scene pScene, float pX, float pY, float pDX, float pDY, String pFiles,
			ButtonSprite.OnClickListener... pOnClickListeners) {
		// One button per listener, the i-th taking the i-th space-separated name in pFiles and
		// placed at (pX + pDX*i, pY + pDY*i); the menu row of four thus lands at x 20, 135, 250
		// and 365.
		for (int i = 0; i < pOnClickListeners.length; i++) {
			ButtonSprite button = new ButtonSprite(pX + pDX * i, pY + pDY * i, mTextures.get(pFiles.split(" ")[i]), getVertexBufferObjectManager(),
					pOnClickListeners[i]);
			pParent.attachChild(button);
			// Touch areas are registered on the scene even when the button hangs under a panel or
			// other entity, since the scene dispatches the touches.
			pScene.registerTouchArea(button);
		}
	}

	// a dimmed background (child 0) and a panel (child 1) out of sight at pY
	Scene newPanelScene(float pY, String pFiles, ButtonSprite.OnClickListener... pOnClickListeners) {
		Scene scene = new Scene();
		newSprite(scene, 0, 0, "dim");
		// Buttons sit at x 190 and y 250, 375, 500 inside the panel; showPanelScene and the
		// slide-out listeners rely on the panel being child 1.
		addButtons(newSprite(scene, 0, pY, "panel"), scene, 190, 250, 0, 125, pFiles, pOnClickListeners);
		return scene;
	}

	void doLoadScenes() {
		mMenuScene = new Scene();
		newSprite(mMenuScene, 0, 0, "bg");
		addButtons(mMenuScene, mMenuScene, 20, 700, 115, 0, "sound more share rate", new SoundClickListener(this),
				new MoreAppsClickListener(this), new ShareClickListener(this), new RateClickListener(this));
		// Drawn over the sound button at the same spot and shown while sound is off.
		mSoundOffMark = newSprite(mMenuScene, 20, 700, "sound_off");
		mSoundOffMark.setVisible(!mSoundOn);
		// Level buttons are at y 0 to 300 in the panel, so 250 to 550 on screen; selectLevelSwitch
		// slides the panel to 800 and doStopGameBackToMenu puts it back at 250.
		mMenuScene.attachChild(mLevelPanel = new Entity(0, 250));
		addButtons(mLevelPanel, mMenuScene, 140, 0, 0, 100, "easy normal hard endless", new EasyClickListener(this),
				new NormalClickListener(this), new HardClickListener(this), new EndlessClickListener(this));

		mGameScene = new Scene();
		newSprite(mGameScene, 0, 0, "bg");
		for (int p = 0; p < SPOTS.length; p++) {
			for (int side = 0; side < 2; side++) {
				// Names are built as angel + picture number + side letter, e.g. picture 0 side 1
				// gives "angel1b"; the bottom copy's y of 440 is the split onSceneTouchEvent uses.
				mPictureSprites[p][side] = newSprite(mGameScene, 0, 70 + 370 * side, "angel" + (p + 1) + (char) ('a' + side));
				for (int s = 0; s < SPOTS[p].length; s += 3) {
					// Each mark is placed 25 left of and above its difference's centre, and marks
					// are added in SPOTS order, which getChildByIndex(s / 3) elsewhere relies on.
					newSprite(mPictureSprites[p][side], SPOTS[p][s] - 25, SPOTS[p][s + 1] - 25, "mark");
				}
			}
		}
		// The last Text argument is the character capacity; a time like "1:30" needs four.
		mGameScene.attachChild(mTimeStr = new Text(5, 12, mFont, "TIME", 4, getVertexBufferObjectManager()));
		mGameScene.attachChild(mTimeText = new Text(100, 12, mFont, "0:00", 5, getVertexBufferObjectManager()));
		addButtons(mGameScene, mGameScene, 260, 10, 110, 0, "pause restart", new PauseClickListener(this), new RestartClickListener(this));
		// Emits 30 to 40 particles a second with up to 60 alive, all from mOkParticleEmitter;
		// spawning stays off until a hit.
		mOkParticleSystem = new BatchedSpriteParticleSystem(mOkParticleEmitter, 30, 40, 60, mTextures.get("particle"), getVertexBufferObjectManager());
		mOkParticleSystem.setParticlesSpawnEnabled(false);
		mGameScene.attachChild(mOkParticleSystem);
		// The activity's own onSceneTouchEvent does the hit testing for this scene.
		mGameScene.setOnSceneTouchListener(this);

		mReadyScene = new Scene();
		newSprite(mReadyScene, 0, 0, "ready");
		mReadyScene.setOnSceneTouchListener(new ReadyTouchListener(this));

		// The pause panel waits above the screen at -600 and the round-end panel below it at 600;
		// every slide in or out must use the same side.
		mPauseScene = newPanelScene(-600, "resume restart menu", new ResumeClickListener(this), new PauseRestartClickListener(this),
				new PauseMenuClickListener(this));
		mGameNextScene = newPanelScene(600, "restart menu", new GameNextRestartClickListener(this), new GameNextMenuClickListener(this));
		// One repeating 0.1 s timer serves all rounds; it checks mGameRunning itself, so it needs
		// no registering per round.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, true, new GameTimerCallback(this)));
		// Replaces the loading scene once every scene exists.
		mEngine.setScene(mMenuScene);
	}

	void showRateDialog() {
		// Shown only until the player agrees; cancelling leaves "rate_ok" unset, so the dialog
		// comes back on a later launch. It is built on the UI thread because this runs from
		// LoadingTask's background thread.
		if (!SimplePreferences.getInstance(this).getBoolean("rate_ok", false)) {
			runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
					.setPositiveButton(android.R.string.ok, (pDialog, pWhich) -> {
						SimplePreferences.getEditorInstance(this).putBoolean("rate_ok", true).commit();
						rateGame();
					}).setNegativeButton(android.R.string.cancel, null).show());
		}
	}

	void doLoadAdMob() {
		// Views may only be added on the UI thread; the banner is laid over the game view at the
		// bottom centre.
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
			// Plays once at full volume on both sides, at normal rate, with no loop.
			mSoundPool.play(mClickSound, 1, 1, 0, 0, 1);
		}
	}

	void setSoundOn() {
		// Flips and saves the setting, then shows or hides the off mark to match.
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
		// The level is stored only by LevelSlideListener once the 0.6 s slide from y 250 to 800
		// ends, so a round cannot start before the panel is gone.
		mLevelPanel.registerEntityModifier(new SequenceEntityModifier(new LevelSlideListener(this, pLevel),
				new MoveYModifier(0.6f, 250, 800, EaseBackIn.getInstance())));
	}

	void doReadyStartGame() {
		// Stops the timer and game touches until the ready scene is touched.
		mGameRunning = false;
		// Picks pictures in turn: 0, 1, 0, and so on.
		mPicture = (mPicture + 1) % SPOTS.length;
		for (int p = 0; p < SPOTS.length; p++) {
			for (Sprite picture : mPictureSprites[p]) {
				picture.setVisible(p == mPicture);
				// Hides every mark on both copies of every picture, so a restart begins with
				// nothing found.
				for (int s = 0; s < SPOTS[p].length / 3; s++) {
					picture.getChildByIndex(s).setVisible(false);
				}
			}
		}
		mFound = 0;
		// ENDLESS keeps the running score across rounds.
		if (mCurrentLevel != EnumLevels.ENDLESS) {
			mScore = 0;
		}
		// Shows the full time, e.g. "1:30" for NORMAL; in ENDLESS the text is hidden.
		mTimeText.setText(TimeUtils.formatSeconds(LEVEL_SECONDS[mCurrentLevel.ordinal()]));
		mEngine.setScene(mReadyScene);
	}

	void doTouchToStartGame() {
		mEngine.setScene(mGameScene);
		// The round ends at a wall-clock time, e.g. now + 90,000 ms on NORMAL; the long literal
		// keeps the product in long arithmetic.
		mEndMillis = System.currentTimeMillis() + LEVEL_SECONDS[mCurrentLevel.ordinal()] * 1000L;
		mGameRunning = true;
	}

	int getSeconds(long pEndMillis, long pCurrentMillis) {
		// Rounds up, so the display reads 0 only once time is out: 89,001 ms gives 90, and -500 ms
		// gives 0.
		return (int) Math.ceil((pEndMillis - pCurrentMillis) / 1000d);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only a finger going down during a running round counts; moves, ups and touches while
		// paused fall through.
		if (!mGameRunning || !pSceneTouchEvent.isActionDown()) {
			return false;
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		// Valid because mGameRunning is true only after doReadyStartGame has set mPicture.
		float[] spots = SPOTS[mPicture];
		for (int s = 0; s < spots.length; s += 3) {
			// A touch above y 440 is measured against the top copy at y 70, others against the
			// bottom copy at y 440; e.g. a touch at (240, 620) on picture 0 gives dx 0 and dy 620
			// - 440 - 180 = 0, a hit on its third difference.
			float dx = x - spots[s], dy = y - (y < 440 ? 70 : 440) - spots[s + 1];
			IEntity mark = mPictureSprites[mPicture][0].getChildByIndex(s / 3);
			// Found differences are skipped so none scores twice, and comparing squared distance
			// with the squared radius avoids a square root. The top copy's mark alone decides,
			// since both copies are always set together.
			if (!mark.isVisible() && dx * dx + dy * dy <= spots[s + 2] * spots[s + 2]) {
				mark.setVisible(true);
				mPictureSprites[mPicture][1].getChildByIndex(s / 3).setVisible(true);
				mScore++;
				mOkParticleEmitter.setCenter(x, y);
				mOkParticleSystem.setParticlesSpawnEnabled(true);
				// Spawning is switched off again 500 ms later on the main thread.
				mHandler.postDelayed(new StopOkParticles(this), 500);
				// The round is won when every difference is found, four on picture 0 or three on
				// picture 1; a touch scores at most one difference because the method returns on
				// the first hit.
				if (++mFound == spots.length / 3) {
					doNextGame();
				}
				return true;
			}
		}
		return false;
	}

	void showPanelScene(Scene pScene, float pFromY) {
		// Modal for touch only: the panel gets the touches while the game scene underneath is
		// still drawn and updated.
		mGameScene.setChildScene(pScene, false, false, true);
		// Child 1 is the panel from newPanelScene, slid from pFromY to 0 in 0.6 s.
		pScene.getChildByIndex(1).registerEntityModifier(new MoveYModifier(0.6f, pFromY, 0, EaseBackIn.getInstance()));
	}

	void doNextGame() {
		mGameRunning = false;
		// Reached on a win or when time runs out; the panel rises from below.
		showPanelScene(mGameNextScene, 600);
	}

	void doRestartGame() {
		// Removes whichever panel is open before a new round is readied.
		mGameScene.clearChildScene();
		doReadyStartGame();
	}

	void doPauseGame() {
		mGameRunning = false;
		// Keeps the time left, e.g. 42,300 ms, because the wall clock keeps running while paused.
		mLeftMillis = mEndMillis - System.currentTimeMillis();
		showPanelScene(mPauseScene, -600);
	}

	void doResumeGame() {
		mGameScene.clearChildScene();
		// Moves the end forward by the paused time, so the round resumes with the same time left.
		mEndMillis = System.currentTimeMillis() + mLeftMillis;
		mGameRunning = true;
	}

	void slideToMenuScene(Scene pScene, float pToY) {
		playClickedSound();
		// MenuSlideListener ends the game only after the panel has slid out to pToY.
		pScene.getChildByIndex(1).registerEntityModifier(new SequenceEntityModifier(new MenuSlideListener(this),
				new MoveYModifier(0.6f, 0, pToY, EaseBackIn.getInstance())));
	}

	void fromPauseSceneToMenuScene() {
		slideToMenuScene(mPauseScene, -600);
	}

	void fromGameNextSceneToMenuScene() {
		slideToMenuScene(mGameNextScene, 600);
	}

	void sendToScoreloop() {
		// The score goes as a double with no mode.
		ScoreloopManagerSingleton.get().onGamePlayEnded((double) mScore, null);
	}

	void doStopGameBackToMenu() {
		mGameRunning = false;
		if (mCurrentLevel == EnumLevels.ENDLESS) {
			// Saved so the next ENDLESS session resumes this score.
			SimplePreferences.getEditorInstance(this).putInt("endless_score", mScore).commit();
		}
		mGameScene.clearChildScene();
		// Puts the level panel back where selectLevelSwitch slid it from.
		mLevelPanel.setY(250);
		mEngine.setScene(mMenuScene);
	}

	/**
	 * Runs on mHandler after a hit to stop new particles spawning.
	 */
	static class StopOkParticles implements Runnable {
		final FindDifferenceAngelGame game;

		StopOkParticles(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		public void run()
		{
			/* close ok particle effect */
			game.mOkParticleSystem.setParticlesSpawnEnabled(false);
		}
	}

	/**
	 * Loads off the UI thread so the loading image stays up. Resources come before scenes because
	 * the scenes look up mTextures and mFont, and doLoadScenes ends by showing the menu.
	 */
	static class LoadingTask extends AsyncTask<Void, Integer, Void> {
		final FindDifferenceAngelGame game;

		LoadingTask(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public Void doInBackground(Void... pParams) {
			game.doLoadResources();
			game.doLoadScenes();
			game.showRateDialog();
			game.doLoadAdMob();
			game.cacheCBAll();
			return null;
		}
	}

	/**
	 * The click plays before the toggle, so it sounds when turning sound off but not when turning
	 * it on.
	 */
	static class SoundClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		SoundClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			game.setSoundOn();
		}
	}

	static class MoreAppsClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		MoreAppsClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			game.showMySelfApps();
		}
	}

	/**
	 * Builds a plain-text share with a store link and lets the player pick an app; any exception
	 * while doing so is dropped and the click has no further effect.
	 */
	static class ShareClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		ShareClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			try {
				final Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT,
						game.getString(R.string.share_to_friends_subject));
				intent.putExtra(Intent.EXTRA_TEXT,
						game.getString(R.string.share_to_friends_body)
								+ "https://play.google.com/store/apps/details?id=com.dravevex.finddifferenceangel");
				game.startActivity(Intent.createChooser(intent, game
						.getString(R.string.share_to_friends_chooser_title)));
			} catch (final Exception ex) {
			}
		}
	}

	/**
	 * Also stores "rate_ok", so the startup rate dialog no longer appears.
	 */
	static class RateClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		RateClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			SimplePreferences.getEditorInstance(game)
					.putBoolean("rate_ok", true).commit();
			game.rateGame();
		}
	}

	/**
	 * Each level listener only passes its level; selectLevelSwitch plays the click.
	 */
	static class EasyClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		EasyClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.selectLevelSwitch(EnumLevels.EASY);
		}
	}

	static class NormalClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		NormalClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.selectLevelSwitch(EnumLevels.NORMAL);
		}
	}

	static class HardClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		HardClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.selectLevelSwitch(EnumLevels.HARD);
		}
	}

	static class EndlessClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		EndlessClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.selectLevelSwitch(EnumLevels.ENDLESS);
		}
	}

	/**
	 * Restarts straight from the game scene with no slide; the score resets except in ENDLESS.
	 */
	static class RestartClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		RestartClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			game.doRestartGame();
		}

	}

	static class PauseClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		PauseClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			game.doPauseGame();
		}
	}

	//Timer to check game timer
	static class GameTimerCallback implements
	ITimerCallback {
		final FindDifferenceAngelGame game;

		GameTimerCallback(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		public void onTimePassed(final TimerHandler pTimerHandler) {
			// ENDLESS has no time limit, so its rounds never time out.
			if (game.mGameRunning && game.mCurrentLevel != EnumLevels.ENDLESS) {
				game.mCurrentMillis = System.currentTimeMillis();
				game.mDisplaySecond = game.getSeconds(game.mEndMillis,
						game.mCurrentMillis);
				// The text changes only when the rounded second does, about once every ten ticks.
				if (game.mPrevDisplaySecond != game.mDisplaySecond) {
					game.mPrevDisplaySecond = game.mDisplaySecond;
					game.mTimeText.setText(TimeUtils.formatSeconds(game.mDisplaySecond));
				}
				// doNextGame clears mGameRunning, so the time-out fires once per round.
				if (game.mDisplaySecond <= 0) {
					game.mDisplaySecond = 0;
					game.doNextGame();
				}
			}
		}
	}

	// To start game when touched in ready scene
	static class ReadyTouchListener implements
	IOnSceneTouchListener {
		final FindDifferenceAngelGame game;

		ReadyTouchListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		@Override
		public boolean onSceneTouchEvent(final Scene pScene,
				final TouchEvent pSceneTouchEvent) {
			if (pSceneTouchEvent.isActionDown()) {
				game.doTouchToStartGame();
			}
			// Every event is consumed, but only a finger going down starts the round.
			return true;
		}
	}

	static class ResumeClickListener implements
			ButtonSprite.OnClickListener {

		final FindDifferenceAngelGame game;

		ResumeClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			// The pause panel slides back up first; the clock stays stopped until
			// ResumeSlideListener resumes, so the 0.6 s slide costs no round time.
			game.mPauseScene.getChildByIndex(1).registerEntityModifier(new SequenceEntityModifier(new ResumeSlideListener(this),
					new MoveYModifier(0.6f, 0, -600, EaseBackIn.getInstance())));
		}
	}

	static class ResumeSlideListener implements
			IEntityModifierListener {
		final ResumeClickListener outer;

		ResumeSlideListener(final ResumeClickListener outer) {
			this.outer = outer;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
			outer.game.doResumeGame();
		}
	}

	static class PauseRestartClickListener implements
			ButtonSprite.OnClickListener {

		final FindDifferenceAngelGame game;

		PauseRestartClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			// Slides up like resume, then restarts in PauseRestartSlideListener.
			game.mPauseScene.getChildByIndex(1).registerEntityModifier(new SequenceEntityModifier(new PauseRestartSlideListener(this),
					new MoveYModifier(0.6f, 0, -600, EaseBackIn.getInstance())));
		}
	}

	static class PauseRestartSlideListener implements
			IEntityModifierListener {
		final PauseRestartClickListener outer;

		PauseRestartSlideListener(final PauseRestartClickListener outer) {
			this.outer = outer;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
			// Restarting an ENDLESS round from pause wipes both the running and the saved score.
			if (outer.game.mCurrentLevel == EnumLevels.ENDLESS) {
				outer.game.mScore = 0;
				SimplePreferences.getEditorInstance(outer.game)
						.putInt("endless_score",
								outer.game.mScore).commit();
				Debug.d("SSS", "init endless");
			}
			outer.game.doRestartGame();
		}
	}

	static class PauseMenuClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		PauseMenuClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.fromPauseSceneToMenuScene();
		}
	}

	static class GameNextRestartClickListener implements
			ButtonSprite.OnClickListener {

		final FindDifferenceAngelGame game;

		GameNextRestartClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			// Slides the round-end panel back down before restarting; in ENDLESS the score carries
			// into the next round.
			game.mGameNextScene.getChildByIndex(1).registerEntityModifier(new SequenceEntityModifier(new GameNextRestartSlideListener(this),
					new MoveYModifier(0.6f, 0, 600, EaseBackIn.getInstance())));

		}
	}

	static class GameNextRestartSlideListener implements
			IEntityModifierListener {
		final GameNextRestartClickListener outer;

		GameNextRestartSlideListener(final GameNextRestartClickListener outer) {
			this.outer = outer;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
			outer.game.doRestartGame();
		}
	}

	static class GameNextMenuClickListener implements
			ButtonSprite.OnClickListener {
		final FindDifferenceAngelGame game;

		GameNextMenuClickListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}
		@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.fromGameNextSceneToMenuScene();
		}
	}

	static class LevelSlideListener implements
			IEntityModifierListener {
		private final EnumLevels currentLevel;
		final FindDifferenceAngelGame game;

		LevelSlideListener(final FindDifferenceAngelGame game,
				final EnumLevels currentLevel) {
			this.game = game;
			this.currentLevel = currentLevel;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
			// Stored only after the slide, so mCurrentLevel still holds the previous level while
			// the panel moves.
			game.mCurrentLevel = currentLevel;
			switch (game.mCurrentLevel) {
			case EASY:
			case NORMAL:
			case HARD:
				game.mTimeStr.setVisible(true);
				game.mTimeText.setVisible(true);
				game.doReadyStartGame();
				break;
			case ENDLESS:
				// ENDLESS hides the clock and picks up the score saved at the end of the last
				// ENDLESS session.
				game.mTimeStr.setVisible(false);
				game.mTimeText.setVisible(false);
				game.mScore = SimplePreferences.getInstance(game).getInt(
						"endless_score", 0);
				Debug.d("SSS", "get endless score=" + game.mScore);
				game.doReadyStartGame();
				break;
			default:
				break;
			}
		}
	}

	static class MenuSlideListener implements
			IEntityModifierListener {
		final FindDifferenceAngelGame game;

		MenuSlideListener(final FindDifferenceAngelGame game) {
			this.game = game;
		}

		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}

		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier,
				final IEntity pItem) {
			// Only ENDLESS scores are sent, and this happens before doStopGameBackToMenu saves
			// them.
			if (game.mCurrentLevel == EnumLevels.ENDLESS) {
				game.sendToScoreloop();
				Debug.d("SSS", "send endless score=" + game.mScore);
			}
			game.doStopGameBackToMenu();
		}
	}
}
