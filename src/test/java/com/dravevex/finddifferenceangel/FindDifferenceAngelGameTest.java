/*
 * Drives the game through Play's taps and checks the reported scenes, timer and score, and the
 * intents, dialog, sounds and preferences each path leaves.
 */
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

@RunWith(RobolectricTestRunner.class)
public class FindDifferenceAngelGameTest {
	FindDifferenceAngelGame game = start();
	SharedPreferences preferences = game.getSharedPreferences("preferences", 0);

	String started() {
		return shadowOf(game).getNextStartedActivity().getDataString();
	}

	@Test
	public void startAndMenu() {
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1) instanceof com.google.ads.AdView);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Tap 70,725 hits the sound button; its click plays while sound is still on, then mutes.
		assertEquals("menu/none 0:00 score 0", play(game, "70,725"));
		assertEquals("market://details?id=com.dravevex.finddifferenceangel", started());
		assertTrue(game.mSoundOffMark.isVisible());
		play(game, "70,725 70,725 185,725");
		assertEquals("market://search?q=pub:Dravevex", started());
		play(game, "300,725");
		Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": https://play.google.com/store/apps/details?id=" + game.getPackageName()));
		play(game, "415,725");
		assertTrue(started().endsWith("details?id=" + game.getPackageName()));
		// Only the first and third toggles sound, since each of them finds sound on.
		assertEquals(2, shadowOf(game.mSoundPool).getResourcePlaybacks(R.raw.click).size());
		ShadowAlertDialog.reset();
		// A fresh start reads the stored flags, so it stays muted and shows no rate dialog.
		assertFalse(start().mSoundOn);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void timedRound() throws Exception {
		// Tap 240,385 picks NORMAL and 240,400 leaves the ready scene, so 90 seconds show.
		assertEquals("game/none 1:30 score 0", play(game, "240,385 240,400"));
		// The lower picture starts at y 440, so 240,620 maps to 240,180, the third spot of picture
		// 0.
		assertTrue(game.onSceneTouchEvent(null, new TouchEvent(0, 240, 620)));
		assertTrue(game.mPictureSprites[0][0].getChildByIndex(2).isVisible());
		assertTrue(game.mOkParticleSystem.isParticlesSpawnEnabled());
		game.mEndMillis = System.currentTimeMillis() + 65000;
		assertEquals("game/pause 1:05 score 1", play(game, "240,250 20,200 310,35"));
		assertFalse(game.mOkParticleSystem.isParticlesSpawnEnabled());
		Thread.sleep(1100);
		// Resume rebuilds the end from the saved remainder, so the 1.1 s spent paused costs
		// nothing.
		assertEquals("game/none 1:05 score 1", play(game, "240,275"));
		game.mEndMillis = System.currentTimeMillis();
		idle();
		// An empty tap list only reports the state after the timer has ended the round.
		assertEquals("game/next 0:00 score 1", play(game, ""));
		assertEquals("ready/none 2:00 score 0", play(game, "240,400 240,285"));
		assertFalse(preferences.contains("endless_score"));
		// 999 ms left rounds up to one second.
		assertEquals(1, game.getSeconds(1000, 1));
	}

	@Test
	public void endlessAndRestarts() {
		preferences.edit().putInt("endless_score", 7).commit();
		// ENDLESS starts from the stored 7; four hits on picture 0 add 4, and the restart keeps
		// 11.
		assertEquals("ready/none 0:00 score 11", play(game, "240,585 240,400 90,130 390,140 240,250 120,370 240,275"));
		assertFalse(game.mTimeText.isVisible());
		assertEquals(1, game.mPicture);
		assertEquals("menu/none 0:00 score 11", play(game, "240,400 420,35 240,400 310,35 240,525"));
		assertEquals(11, preferences.getInt("endless_score", 0));
		assertEquals("score 11.0", ShadowLog.getLogsForTag("Scoreloop").get(0).msg);
		assertEquals("ready/none 0:00 score 0", play(game, "240,585 240,400 310,35 240,400"));
		// Restarting from pause zeroes the stored score; the default 7 shows that the key was
		// written.
		assertEquals(0, preferences.getInt("endless_score", 7));
	}
}
