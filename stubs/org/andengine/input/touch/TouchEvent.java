// AndEngine stand-in; no GL.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Holds only the action and coordinates; AndEngine's pooled TouchEvent also carries a pointer id
 * and the MotionEvent.
 */
public record TouchEvent(int action, float getX, float getY) {
	public boolean isActionDown() { return action == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return action == MotionEvent.ACTION_UP; }
}
