package com.dravevex.finddifferenceangel;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.util.modifier.ease.EaseBackIn;

class FindDifferenceAngelGame$23 implements
		ButtonSprite.OnClickListener {

	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$23(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		// Same slide-out as the resume button: the pause panel at child index 1 moves from y 0 to
		// -600 in 0.6 s, then restarts.
		final SequenceEntityModifier etw = new SequenceEntityModifier(new FindDifferenceAngelGame$23$1(this),
				new MoveYModifier(0.6f, 0, -600, EaseBackIn.getInstance()));
		game.mPauseScene.getChildByIndex(1).registerEntityModifier(etw);
	}
}
