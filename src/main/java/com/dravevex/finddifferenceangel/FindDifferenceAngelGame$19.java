package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$19 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$19(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * Click sound first, then doPauseGame; the buttons on the pause scene lead back out of the
	 * pause.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		game.doPauseGame();
	}
}
