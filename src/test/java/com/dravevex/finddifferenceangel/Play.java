package com.dravevex.finddifferenceangel;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

// The start: Robolectric hosts the game; each tap is x,y on the 480x800 camera, sent to its content view, or wait:seconds.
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

	static void tap(FindDifferenceAngelGame pGame, float pX, float pY) {
		View view = ((ViewGroup) pGame.findViewById(android.R.id.content)).getChildAt(0);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pX * view.getWidth() / 480, pY * view.getHeight() / 800, 0));
		}
	}

	static String name(FindDifferenceAngelGame pGame, Scene pScene) {
		return pScene == pGame.mMenuScene ? "menu" : pScene == pGame.mReadyScene ? "ready" : pScene == pGame.mGameScene ? "game"
				: pScene == pGame.mPauseScene ? "pause" : pScene == pGame.mGameNextScene ? "next" : pScene == null ? "none" : "loading";
	}

	@Test
	public void play() {
		FindDifferenceAngelGame game = start();
		for (String tap : ("start " + System.getProperty("taps", "")).split(" +")) {
			String[] xy = tap.split(",");
			if (tap.startsWith("wait:")) {
				idle(Double.parseDouble(tap.substring(5)));
			} else if (xy.length == 2) {
				tap(game, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				idle(1);
			}
			Scene scene = game.getEngine().getScene();
			System.out.println(tap + ": " + name(game, scene) + " scene, child " + name(game, scene.getChildScene()) + ", time "
					+ game.mTimeText.getText() + ", score " + game.mScore);
		}
	}
}
