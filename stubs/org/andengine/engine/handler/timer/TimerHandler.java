// AndEngine stand-in; always repeats; no GL.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	float mTimerSeconds;
	ITimerCallback mTimerCallback;
	float mTimerSecondsElapsed;
	/**
	 * Ignores pAutoReset; AndEngine fires only once when it is false.
	 */
	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}
	public void onUpdate(float pSecondsElapsed) {
		mTimerSecondsElapsed += pSecondsElapsed;
		if (mTimerSecondsElapsed >= mTimerSeconds) {
			mTimerSecondsElapsed -= mTimerSeconds;
			mTimerCallback.onTimePassed(this);
		}
	}
}
