// AndEngine stand-in; no GL.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	ArrayList<Entity> mChildren = new ArrayList<>();
	ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	Entity mParent;
	float mX, mY;
	boolean mVisible = true;
	public Entity() {}
	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}
	public void setY(float pY) { mY = pY; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}
	public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	/**
	 * Only subtracts each ancestor's x and y; AndEngine also undoes rotation, scale and skew.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] local = { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			local[0] -= entity.mX;
			local[1] -= entity.mY;
		}
		return local;
	}
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) { entityModifier.onUpdate(pSecondsElapsed, this); }
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for (Entity child : mChildren) { child.onUpdate(pSecondsElapsed); }
	}
}
