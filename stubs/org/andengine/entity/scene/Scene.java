// AndEngine stand-in; a child scene takes every touch; no GL.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	ArrayList<ButtonSprite> mTouchAreas = new ArrayList<>();
	IOnSceneTouchListener mOnSceneTouchListener;
	Scene mChildScene;
	public void registerTouchArea(ButtonSprite pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) { mOnSceneTouchListener = pOnSceneTouchListener; }
	public Scene getChildScene() { return mChildScene; }
	/**
	 * Ignores the three modal flags, which in AndEngine stop this scene from drawing, updating or
	 * taking touches behind the child.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
	}
	public void clearChildScene() { mChildScene = null; }
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mChildScene != null) { mChildScene.onUpdate(pSecondsElapsed); }
	}
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null) {
			mChildScene.onSceneTouchEvent(pSceneTouchEvent);
			return true;
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			if (mTouchAreas.get(i).onAreaTouched(pSceneTouchEvent)) { return true; }
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
