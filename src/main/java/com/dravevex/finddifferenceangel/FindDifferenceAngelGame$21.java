package com.dravevex.finddifferenceangel;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

// To start game when touched in ready scene
class FindDifferenceAngelGame$21 implements
IOnSceneTouchListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$21(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	/**
	 * Only the press starts the game, but returning true consumes every touch in this scene,
	 * including moves and releases.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			game.doTouchToStartGame();
		}
		return true;
	}
};
