package com.dravevex.finddifferenceangel;

/**
 * Disables new spawns only; particles already emitted are not removed here.
 */
class FindDifferenceAngelGame$1 implements Runnable {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$1(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	public void run()
	{
		/* close ok particle effect */
		game.mOkParticleSystem.setParticlesSpawnEnabled(false);
	}
};
