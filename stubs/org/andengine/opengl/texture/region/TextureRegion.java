// AndEngine stand-in; no GL.
package org.andengine.opengl.texture.region;

public record TextureRegion(float width, float height) {
}
