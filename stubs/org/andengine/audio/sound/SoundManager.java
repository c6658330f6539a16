// AndEngine stand-in; no audio.
package org.andengine.audio.sound;

public class SoundManager {
}
