// AndEngine stand-in; no GL.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	float mTimerSeconds;
	boolean mAutoReset;
	ITimerCallback mTimerCallback;
	float mTimerSecondsElapsed;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		mTimerSecondsElapsed += pSecondsElapsed;
		if (mTimerSecondsElapsed >= mTimerSeconds) {
			// without auto reset, it never fires again
			mTimerSecondsElapsed = mAutoReset ? mTimerSecondsElapsed - mTimerSeconds : Float.NEGATIVE_INFINITY;
			mTimerCallback.onTimePassed(this);
		}
	}
}
