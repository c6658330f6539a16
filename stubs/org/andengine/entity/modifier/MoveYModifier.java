// AndEngine stand-in; no GL.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseBackIn;

public class MoveYModifier implements IEntityModifier {
	float mDuration, mFromY, mToY;
	EaseBackIn mEaseFunction;
	float mSecondsElapsed;
	public MoveYModifier(float pDuration, float pFromY, float pToY, EaseBackIn pEaseFunction) {
		mDuration = pDuration;
		mFromY = pFromY;
		mToY = pToY;
		mEaseFunction = pEaseFunction;
	}
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		// Drops time past the duration; AndEngine passes it to the next sequenced modifier.
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pItem.setY(mFromY + (mToY - mFromY) * mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
	}
	public boolean isFinished() { return mSecondsElapsed == mDuration; }
}
