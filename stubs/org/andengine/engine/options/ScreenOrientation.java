// AndEngine stand-in; no GL.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
