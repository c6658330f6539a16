package com.dravevex.finddifferenceangel;

import static com.dravevex.finddifferenceangel.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import android.app.AlertDialog;
import android.content.*;
import android.view.ViewGroup;

import com.google.ads.AdView;

// menu buttons at y 725; levels at x 240, y 285 (EASY) to 585 (ENDLESS); pause 310,35; panel buttons at x 240, y 275, 400, 525
@RunWith(RobolectricTestRunner.class)
public class FindDifferenceAngelGameTest {
	static final String SPOTS = " 90,130 390,140 240,250 120,370";
	FindDifferenceAngelGame game = start();
	SharedPreferences preferences = game.getSharedPreferences("preferences", 0);

	Intent started() {
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void startAndMenu() {
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1) instanceof AdView);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("menu/none 0:00 score 0", play(game, "70,725"));
		assertEquals("market://details?id=com.dravevex.finddifferenceangel", started().getDataString());
		assertTrue(game.mSoundOffMark.isVisible());
		play(game, "70,725 70,725 185,725");
		assertEquals("market://search?q=pub:Dravevex", started().getDataString());
		play(game, "300,725");
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Find Difference Angel", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": https://play.google.com/store/apps/details?id=com.dravevex.finddifferenceangel"));
		play(game, "415,725");
		assertTrue(started().getDataString().endsWith("?id=com.dravevex.finddifferenceangel"));
		assertEquals(2, ShadowLog.getLogsForTag("Sound").size());
		ShadowAlertDialog.reset();
		assertFalse(start().mSoundOn);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void timedRound() throws Exception {
		assertEquals("game/none 1:30 score 0", play(game, "240,385 240,400"));
		assertTrue(game.onSceneTouchEvent(null, new TouchEvent(0, 240, 620)));
		assertTrue(game.mPictureSprites[0][0].getChildByIndex(2).isVisible());
		assertTrue(game.mOkParticleSystem.isParticlesSpawnEnabled());
		game.mEndSecond = System.currentTimeMillis() + 65000;
		assertEquals("game/pause 1:05 score 1", play(game, "240,250 20,200 310,35"));
		assertFalse(game.mOkParticleSystem.isParticlesSpawnEnabled());
		Thread.sleep(1100);
		assertEquals("game/none 1:05 score 1", play(game, "240,275"));
		game.mEndSecond = System.currentTimeMillis();
		assertEquals("game/next 0:00 score 1", play(game, "wait:1"));
		assertEquals("ready/none 2:00 score 0", play(game, "240,400 240,285"));
		assertFalse(preferences.contains("endless_score"));
		assertEquals(1, game.getSeconds(1000, 1));
		assertEquals(0, game.getSeconds(1000, 1000));
	}

	@Test
	public void endlessAndRestarts() {
		preferences.edit().putInt("endless_score", 7).commit();
		assertEquals("ready/none 0:00 score 11", play(game, "240,585 240,400" + SPOTS + " 240,275"));
		assertFalse(game.mTimeText.isVisible());
		assertEquals("menu/none 0:00 score 11", play(game, "240,400 420,35 240,400 310,35 240,525"));
		assertEquals(11, preferences.getInt("endless_score", 0));
		assertEquals("score 11.0", ShadowLog.getLogsForTag("Scoreloop").get(0).msg);
		assertEquals("ready/none 0:00 score 0", play(game, "240,585 240,400 310,35 240,400"));
		assertEquals(0, preferences.getInt("endless_score", 7));
		assertEquals(1, game.mPicture);
	}
}
