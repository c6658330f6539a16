// AndEngine stand-in; no GL.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.TextureManager;

import android.graphics.Typeface;

public class FontFactory {
	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight,
			Typeface pTypeface, float pSize, int pColor) {
		return new Font();
	}
}
