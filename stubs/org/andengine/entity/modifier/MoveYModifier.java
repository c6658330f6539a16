// AndEngine stand-in; no GL.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier implements IEntityModifier {
	private final float mDuration, mFromY, mToY;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromY = pFromY;
		mToY = pToY;
		mEaseFunction = pEaseFunction;
	}

	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pItem.setY(mFromY + (mToY - mFromY) * mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
	}

	public boolean isFinished() {
		return mSecondsElapsed == mDuration;
	}
}
