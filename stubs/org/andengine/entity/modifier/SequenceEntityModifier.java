// AndEngine stand-in; no GL.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	IEntityModifierListener mEntityModifierListener;
	IEntityModifier[] mEntityModifiers;
	int mCurrentIndex = -1;
	public SequenceEntityModifier(IEntityModifierListener pEntityModifierListener, IEntityModifier... pEntityModifiers) {
		mEntityModifierListener = pEntityModifierListener;
		mEntityModifiers = pEntityModifiers;
	}
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mCurrentIndex < 0) {
			mCurrentIndex = 0;
			mEntityModifierListener.onModifierStarted(this, pItem);
		}
		mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pItem);
		// The next modifier starts only on a later update, with none of this frame's leftover
		// time, unlike AndEngine.
		if (mEntityModifiers[mCurrentIndex].isFinished() && ++mCurrentIndex == mEntityModifiers.length) {
			mEntityModifierListener.onModifierFinished(this, pItem);
		}
	}
	public boolean isFinished() { return mCurrentIndex == mEntityModifiers.length; }
}
