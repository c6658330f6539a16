// AndEngine stand-in; no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public record BitmapTextureAtlas(TextureManager textureManager, int width, int height) {
	/**
	 * Here load does nothing.
	 */
	public void load() {}
}
