// AndEngine stand-in; no GL.
package org.andengine.util.preferences;

import android.content.*;

public class SimplePreferences {
	public static SharedPreferences getInstance(Context pContext) {
		return pContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}
	public static SharedPreferences.Editor getEditorInstance(Context pContext) { return getInstance(pContext).edit(); }
}
