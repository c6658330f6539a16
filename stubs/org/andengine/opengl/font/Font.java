// AndEngine stand-in; no GL.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import android.graphics.Typeface;

public record Font(FontManager fontManager, BitmapTextureAtlas texture, Typeface typeface, float size, boolean antiAlias, int color) {
	/**
	 * load is empty; no glyphs are built.
	 */
	public void load() {}
}
