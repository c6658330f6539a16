// AndEngine stand-in; no GL.
package org.andengine.util.modifier.ease;

public class EaseBackIn {
	/**
	 * Returns a new object each call, where AndEngine returns one shared instance.
	 */
	public static EaseBackIn getInstance() { return new EaseBackIn(); }
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration;
		return t * t * (2.70158f * t - 1.70158f);
	}
}
