package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$18 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$18(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * Restarts at once, without the panel slide-out that the pause and next-game restart buttons
	 * wait for.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		game.doRestartGame();
	}

}
