// Scoreloop stand-in (a game's server): logs the score only.
package com.scoreloop.client.android.ui;

import android.util.Log;

public record ScoreloopManagerSingleton() {
	public static ScoreloopManagerSingleton get() { return new ScoreloopManagerSingleton(); }
	public void onGamePlayEnded(Double pScore, Integer pMode) { Log.d("Scoreloop", "score " + pScore); }
}
