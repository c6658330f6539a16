// AndEngine stand-in; no GL.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
