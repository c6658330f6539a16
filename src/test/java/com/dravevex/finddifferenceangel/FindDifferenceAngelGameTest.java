package com.dravevex.finddifferenceangel;

import static com.dravevex.finddifferenceangel.Play.idle;
import static com.dravevex.finddifferenceangel.Play.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class FindDifferenceAngelGameTest {
	static final String STORE = "market://details?id=com.dravevex.finddifferenceangel";
	FindDifferenceAngelGame game = start();
	SharedPreferences preferences = game.getSharedPreferences("preferences", 0);

	// taps each x,y; a level button's y starts its round
	void tap(float... pXY) {
		for (int i = 0; i < pXY.length; i += 2) {
			Play.tap(game, pXY[i], pXY[i + 1]);
		}
	}

	void play(float pLevelY) {
		tap(240, pLevelY);
		idle(1);
		tap(240, 400);
	}

	void slide(float... pXY) {
		tap(pXY);
		idle(1);
	}

	String started() {
		return shadowOf(game).getNextStartedActivity().getDataString();
	}

	@Test
	public void startAndMenu() {
		assertSame(game.mMenuScene, game.getEngine().getScene());
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1) instanceof AdView);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(STORE, started());
		tap(70, 725);
		assertTrue(game.mSoundOffMark.isVisible());
		tap(70, 725, 70, 725, 185, 725);
		assertEquals("market://search?q=pub:Dravevex", started());
		tap(300, 725);
		Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Find Difference Angel", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": https://play.google.com/store/apps/details?id=com.dravevex.finddifferenceangel"));
		tap(415, 725);
		assertEquals(STORE, started());
		assertEquals(2, ShadowLog.getLogsForTag("Sound").size());
		ShadowAlertDialog.reset();
		assertFalse(start().mSoundOn);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void timedRound() throws Exception {
		play(385);
		assertEquals("1:30", game.mTimeText.getText());
		assertTrue(game.mTimeText.isVisible());
		tap(240, 620, 240, 250, 20, 200);
		assertEquals(1, game.mScore);
		assertTrue(game.mPictureSprites[0][0].getChildByIndex(2).isVisible());
		assertTrue(game.mOkParticleSystem.isParticlesSpawnEnabled());
		game.mEndSecond = System.currentTimeMillis() + 65000;
		slide();
		slide(310, 35);
		assertFalse(game.mOkParticleSystem.isParticlesSpawnEnabled());
		assertEquals("1:05", game.mTimeText.getText());
		Thread.sleep(1100);
		slide(240, 275);
		assertNull(game.mGameScene.getChildScene());
		assertEquals(65, game.getSeconds(game.mEndSecond, System.currentTimeMillis()));
		assertEquals(0, game.getSeconds(1000, 1000));
		assertEquals(1, game.getSeconds(1000, 1));
		game.mEndSecond = System.currentTimeMillis();
		idle(0.2);
		assertEquals("0:00", game.mTimeText.getText());
		assertSame(game.mGameNextScene, game.mGameScene.getChildScene());
		slide(240, 400);
		slide(240, 285);
		assertSame(game.mReadyScene, game.getEngine().getScene());
		assertFalse(preferences.contains("endless_score"));
	}

	@Test
	public void restarts() {
		play(285);
		slide(90, 130, 390, 140, 240, 250, 120, 370);
		assertSame(game.mGameNextScene, game.mGameScene.getChildScene());
		slide(240, 275);
		assertEquals(1, game.mPicture);
		assertEquals(0, game.mScore);
		tap(240, 400, 420, 35);
		assertEquals(2, game.mPicture);
		slide(240, 400, 310, 35);
		slide(240, 400);
		assertSame(game.mReadyScene, game.getEngine().getScene());
		assertEquals(0, game.mPicture);
	}

	@Test
	public void endless() {
		preferences.edit().putInt("endless_score", 7).commit();
		play(585);
		assertFalse(game.mTimeText.isVisible());
		slide(90, 130, 390, 140, 240, 250, 120, 370);
		slide(240, 275);
		assertEquals(11, game.mScore);
		slide(240, 400, 310, 35);
		slide(240, 525);
		assertEquals(11, preferences.getInt("endless_score", 0));
		assertEquals("score 11.0", ShadowLog.getLogsForTag("Scoreloop").get(0).msg);
		play(585);
		slide(310, 35);
		slide(240, 400);
		assertEquals(0, game.mScore);
		assertEquals(0, preferences.getInt("endless_score", 7));
	}
}
