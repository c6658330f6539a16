// Scoreloop stand-in (a game's server): logs the score it is given; nothing leaves the machine.
package com.scoreloop.client.android.ui;

import android.util.Log;

public final class ScoreloopManagerSingleton {
	private static final ScoreloopManagerSingleton INSTANCE = new ScoreloopManagerSingleton();

	public static ScoreloopManagerSingleton get() {
		return INSTANCE;
	}

	public void onGamePlayEnded(Double pScore, Integer pMode) {
		Log.d("Scoreloop", "score " + pScore);
	}
}
