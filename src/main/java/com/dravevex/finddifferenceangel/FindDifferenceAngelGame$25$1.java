package com.dravevex.finddifferenceangel;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class FindDifferenceAngelGame$25$1 implements
		IEntityModifierListener {
	final FindDifferenceAngelGame$25 outer;

	FindDifferenceAngelGame$25$1(final FindDifferenceAngelGame$25 outer) {
		this.outer = outer;
	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	/**
	 * The restart waits until the next-game panel has finished sliding out, so it never starts
	 * mid-animation.
	 */
	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		outer.game.doRestartGame();
	}
}
