// AndEngine stand-in; no GL.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Covers only four of AndEngine's many IEntity methods.
 */
public interface IEntity {
	void setY(float pY);
	boolean isVisible();
	void setVisible(boolean pVisible);
	void registerEntityModifier(IEntityModifier pEntityModifier);
}
