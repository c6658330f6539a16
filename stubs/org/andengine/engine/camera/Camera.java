// AndEngine stand-in; no GL.
package org.andengine.engine.camera;

public record Camera(float x, float y, float width, float height) {
}
