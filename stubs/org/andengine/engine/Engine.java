// AndEngine stand-in; no GL.
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

import android.os.*;
import android.view.*;

public class Engine implements Runnable, View.OnTouchListener {
	Handler mHandler = new Handler();
	ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
	Camera mCamera;
	Scene mScene;
	long mLastTick;
	public Engine(EngineOptions pEngineOptions) { mCamera = pEngineOptions.camera(); }
	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.post(this);
	}
	public void stop() { mHandler.removeCallbacks(this); }
	/**
	 * Ticks on the main thread through a Handler about every 16 ms, while AndEngine runs updates
	 * on its own update thread.
	 */
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastTick) / 1000f;
		mLastTick = now;
		for (TimerHandler updateHandler : new ArrayList<>(mUpdateHandlers)) { updateHandler.onUpdate(secondsElapsed); }
		mScene.onUpdate(secondsElapsed);
		mHandler.postDelayed(this, 16);
	}
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getAction(), pMotionEvent.getX() * mCamera.width() / pView.getWidth(),
				pMotionEvent.getY() * mCamera.height() / pView.getHeight()));
		return true;
	}
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
}
