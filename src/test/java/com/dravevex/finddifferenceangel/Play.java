/*
 * Lets Robolectric host the game and turns "x,y" taps on the 480x800 camera into touch presses and
 * releases, idling a second after each, then reports the scene, child scene, timer text and score.
 */
package com.dravevex.finddifferenceangel;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.os.Looper;
import android.view.*;

// The start, Robolectric being the host; -Dtaps="x,y ..." on the 480x800 camera
@RunWith(RobolectricTestRunner.class)
public class Play {
	static FindDifferenceAngelGame start() {
		// Runs the loading task inline, so the idle below finishes all loading before start
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		FindDifferenceAngelGame game = Robolectric.setupActivity(FindDifferenceAngelGame.class);
		idle();
		return game;
	}

	static void idle() {
		// A second covers the 0.6 s panel slides and the 500 ms particle stop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	// each tap, then a second
	static String play(FindDifferenceAngelGame pGame, String pTaps) {
		View view = pGame.findViewById(android.R.id.content);
		for (String tap : pTaps.split(" ")) {
			String[] xy = tap.split(",");
			if (xy.length == 2) {
				for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
					// Camera coordinates are scaled to the view's pixel size.
					view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]) * view.getWidth() / 480,
							Float.parseFloat(xy[1]) * view.getHeight() / 800, 0));
				}
				idle();
			}
		}
		Scene scene = pGame.getEngine().getScene();
		return name(pGame, scene) + "/" + name(pGame, scene.getChildScene()) + " " + pGame.mTimeText.getText() + " score " + pGame.mScore;
	}

	static String name(FindDifferenceAngelGame pGame, Scene pScene) {
		// Any other scene, null included, gives none.
		return pScene == pGame.mMenuScene ? "menu" : pScene == pGame.mReadyScene ? "ready" : pScene == pGame.mGameScene ? "game"
				: pScene == pGame.mPauseScene ? "pause" : pScene == pGame.mGameNextScene ? "next" : "none";
	}

	@Test
	public void play() {
		FindDifferenceAngelGame game = start();
		// The leading "start" is no pair, so the first line shows the state after loading.
		for (String tap : ("start " + System.getProperty("taps", "")).trim().split(" ")) {
			System.out.println(tap + ": " + play(game, tap));
		}
	}
}
