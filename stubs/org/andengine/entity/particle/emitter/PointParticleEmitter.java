// AndEngine stand-in; no GL.
package org.andengine.entity.particle.emitter;

public record PointParticleEmitter(float centerX, float centerY) {
	public void setCenter(float pCenterX, float pCenterY) {}
}
