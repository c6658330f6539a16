package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$10 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$10(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * The click sound plays before setSoundOn, so it uses the sound state from before this click.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		game.setSoundOn();
	}
}
