package com.dravevex.finddifferenceangel;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.os.Looper;
import android.view.*;

// The start, with Robolectric as the host: mvn -q test -Dtest=Play -Dtaps="x,y wait:seconds ..." (x,y on the 480x800 camera)
@RunWith(RobolectricTestRunner.class)
public class Play {
	static FindDifferenceAngelGame start() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		FindDifferenceAngelGame game = Robolectric.setupActivity(FindDifferenceAngelGame.class);
		idle(1);
		return game;
	}

	static void idle(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	// a down and an up on the content view, or a wait; each tap is followed by a second; then tells what shows
	static String play(FindDifferenceAngelGame pGame, String pTaps) {
		View view = ((ViewGroup) pGame.findViewById(android.R.id.content)).getChildAt(0);
		for (String tap : pTaps.split(" ")) {
			String[] xy = tap.split("[,:]");
			if (xy[0].equals("wait")) {
				idle(Double.parseDouble(xy[1]));
			} else if (xy.length == 2) {
				for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
					view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]) * view.getWidth() / 480,
							Float.parseFloat(xy[1]) * view.getHeight() / 800, 0));
				}
				idle(1);
			}
		}
		Scene scene = pGame.getEngine().getScene();
		String[] names = { "menu", "ready", "game", "pause", "next", "none" };
		Scene[] scenes = { pGame.mMenuScene, pGame.mReadyScene, pGame.mGameScene, pGame.mPauseScene, pGame.mGameNextScene, null };
		return names[Arrays.asList(scenes).indexOf(scene)] + "/" + names[Arrays.asList(scenes).indexOf(scene.getChildScene())] + " "
				+ pGame.mTimeText.getText() + " score " + pGame.mScore;
	}

	@Test
	public void play() {
		FindDifferenceAngelGame game = start();
		for (String tap : ("start " + System.getProperty("taps", "")).trim().split(" ")) {
			System.out.println(tap + ": " + play(game, tap));
		}
	}
}
