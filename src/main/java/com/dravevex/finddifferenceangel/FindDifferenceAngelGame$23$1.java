package com.dravevex.finddifferenceangel;

import com.dravevex.finddifferenceangel.FindDifferenceAngelGame.EnumLevels;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.preferences.SimplePreferences;

class FindDifferenceAngelGame$23$1 implements
		IEntityModifierListener {
	final FindDifferenceAngelGame$23 outer;

	FindDifferenceAngelGame$23$1(final FindDifferenceAngelGame$23 outer) {
		this.outer = outer;
	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		// Restarting ENDLESS discards the run: the score is zeroed and the stored endless_score is
		// overwritten before the restart, so a later ENDLESS start reads 0.
		if (outer.game.mCurrentLevel == EnumLevels.ENDLESS) {
			outer.game.mScore = 0;
			SimplePreferences.getEditorInstance(outer.game)
					.putInt("endless_score",
							outer.game.mScore).commit();
			Debug.d("SSS", "init endless");
		}
		outer.game.doRestartGame();
	}
}
