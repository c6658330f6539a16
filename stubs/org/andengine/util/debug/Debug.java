// AndEngine stand-in; no GL.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void d(String pTag, String pMessage) { Log.d(pTag, pMessage); }
}
