// AndEngine stand-in; no GL.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	float getY();

	void setY(float pY);

	boolean isVisible();

	void setVisible(boolean pVisible);

	IEntity getChildByIndex(int pIndex);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
