package com.dravevex.finddifferenceangel;

import com.dravevex.finddifferenceangel.FindDifferenceAngelGame.EnumLevels;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

class FindDifferenceAngelGame$28 implements
		IEntityModifierListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$28(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	/**
	 * For ENDLESS, the score is sent before doStopGameBackToMenu runs; timed levels go back to the
	 * menu without sending it.
	 */
	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		if (game.mCurrentLevel == EnumLevels.ENDLESS) {
			game.sendToScoreloop();
			Debug.d("SSS", "send endless score=" + game.mScore);
		}
		game.doStopGameBackToMenu();
	}
}
