package com.dravevex.finddifferenceangel;

import com.dravevex.finddifferenceangel.FindDifferenceAngelGame.EnumLevels;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.TimeUtils;

//Timer to check game timer
class FindDifferenceAngelGame$20 implements
ITimerCallback {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$20(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	/**
	 * Counts down only while the game runs on a timed level; ENDLESS has no time limit.
	 */
	public void onTimePassed(final TimerHandler pTimerHandler) {
		if (game.mGameRunning && game.mCurrentLevel != EnumLevels.ENDLESS) {
			game.mCurrentSecond = System.currentTimeMillis();
			game.mDisplaySecond = game.getSeconds(game.mEndSecond,
					game.mCurrentSecond);
			// The text is rebuilt only when the displayed value changes, not on every timer tick.
			if (game.mPrevDisplaySecond != game.mDisplaySecond) {
				game.mPrevDisplaySecond = game.mDisplaySecond;
				game.mTimeText.setText(TimeUtils.formatSeconds(game.mDisplaySecond));
			}
			// When time is up, the remaining value is clamped to zero and the level ends through
			// doNextGame.
			if (game.mDisplaySecond <= 0) {
				game.mDisplaySecond = 0;
				game.doNextGame();
			}
		}
	}
};
