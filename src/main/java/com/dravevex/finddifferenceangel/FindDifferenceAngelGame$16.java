package com.dravevex.finddifferenceangel;

import com.dravevex.finddifferenceangel.FindDifferenceAngelGame.EnumLevels;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$16 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$16(final FindDifferenceAngelGame game) {
		this.game = game;
	}
	/**
	 * Unlike most buttons, this plays no click sound itself; selectLevelSwitch only receives HARD
	 * as the chosen level.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.selectLevelSwitch(EnumLevels.HARD);
	}
}
