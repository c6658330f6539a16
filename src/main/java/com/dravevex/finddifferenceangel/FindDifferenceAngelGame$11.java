package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$11 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$11(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * Plays the click feedback, then hands off to showMySelfApps; no game state changes here.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		game.showMySelfApps();
	}
}
