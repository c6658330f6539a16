// AndEngine stand-in; no GL.
package org.andengine.opengl.font;

public class Font {
	public void load() {
	}
}
