package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$24 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$24(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * No click sound here; fromPauseSceneToMenuScene handles the move back to the menu.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.fromPauseSceneToMenuScene();
	}
}
