// AndEngine stand-in; no GL.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
	OnClickListener mOnClickListener;
	boolean mPressed;
	public ButtonSprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mOnClickListener = pOnClickListener;
	}
	/**
	 * Has no enabled state and ignores cancel events, which in AndEngine reset the button.
	 */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent) {
		float[] local = convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		if (local[0] < 0 || local[1] < 0 || local[0] >= mTextureRegion.width() || local[1] >= mTextureRegion.height()) { return false; }
		if (pSceneTouchEvent.isActionDown()) {
			mPressed = true;
		} else if (pSceneTouchEvent.isActionUp() && mPressed) {
			mPressed = false;
			mOnClickListener.onClick(this, local[0], local[1]);
		}
		return true;
	}
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
