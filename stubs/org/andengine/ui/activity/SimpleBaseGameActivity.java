// AndEngine stand-in; no GL.
package org.andengine.ui.activity;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		// Runs resource and scene creation at once in onCreate, while AndEngine waits for its GL
		// surface to be created.
		onCreateResources();
		mEngine.setScene(onCreateScene());
	}
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}
	public Engine getEngine() { return mEngine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return new VertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return new TextureManager(); }
	public FontManager getFontManager() { return new FontManager(); }
}
