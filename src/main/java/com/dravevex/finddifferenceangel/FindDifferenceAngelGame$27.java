package com.dravevex.finddifferenceangel;

import com.dravevex.finddifferenceangel.FindDifferenceAngelGame.EnumLevels;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.preferences.SimplePreferences;

/**
 * Applies a level once its animation ends; the level is fixed at construction, so the listener
 * always applies the level it was built with.
 */
class FindDifferenceAngelGame$27 implements
		IEntityModifierListener {
	private final FindDifferenceAngelGame.EnumLevels currentLevel;
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$27(final FindDifferenceAngelGame game,
			final EnumLevels currentLevel) {
		this.game = game;
		this.currentLevel = currentLevel;
	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		// mCurrentLevel changes only here, after the animation, not when the level button is
		// pressed.
		game.mCurrentLevel = currentLevel;
		switch (game.mCurrentLevel) {
		case EASY:
		case NORMAL:
		case HARD:
			game.mTimeStr.setVisible(true);
			game.mTimeText.setVisible(true);
			game.doReadyStartGame();
			break;
		// ENDLESS hides the timer and continues from the stored endless_score, which is 0 when
		// nothing has been saved yet.
		case ENDLESS:
			game.mTimeStr.setVisible(false);
			game.mTimeText.setVisible(false);
			game.mScore = SimplePreferences.getInstance(game).getInt(
					"endless_score", 0);
			Debug.d("SSS", "get endless score=" + game.mScore);
			game.doReadyStartGame();
			break;
		default:
			break;
		}
	}
}
