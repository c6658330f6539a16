// AndEngine stand-in; no audio.
package org.andengine.audio.sound;

import android.util.Log;

public record Sound(String assetPath) {
	public void play() {
		Log.d("Sound", "play " + assetPath);
	}
}
