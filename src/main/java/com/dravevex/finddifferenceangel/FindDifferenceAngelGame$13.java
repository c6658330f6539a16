package com.dravevex.finddifferenceangel;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.util.preferences.SimplePreferences;

class FindDifferenceAngelGame$13 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$13(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		// The rate_ok flag is committed before rateGame runs, so it stays stored even if rating
		// never completes.
		SimplePreferences.getEditorInstance(game)
				.putBoolean("rate_ok", true).commit();
		game.rateGame();
	}
}
