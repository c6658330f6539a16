package com.dravevex.finddifferenceangel;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class FindDifferenceAngelGame$22$1 implements
		IEntityModifierListener {
	final FindDifferenceAngelGame$22 outer;

	FindDifferenceAngelGame$22$1(final FindDifferenceAngelGame$22 outer) {
		this.outer = outer;
	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	/**
	 * Resume runs only after the pause panel has finished sliding away, so the game stays paused
	 * during the animation.
	 */
	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		outer.game.doResumeGame();
	}
}
