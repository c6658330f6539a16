// AndEngine stand-in; no GL.
package org.andengine.engine.options.resolutionpolicy;

public record RatioResolutionPolicy(float widthRatio, float heightRatio) {
}
