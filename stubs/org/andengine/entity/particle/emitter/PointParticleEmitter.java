// AndEngine stand-in; no GL.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	public PointParticleEmitter(float pCenterX, float pCenterY) {
	}

	public void setCenter(float pCenterX, float pCenterY) {
	}
}
