package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$26 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$26(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * No click sound; fromGameNextSceneToMenuScene takes the game from the next-game scene to the
	 * menu.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.fromGameNextSceneToMenuScene();
	}
}
