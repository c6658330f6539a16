package com.dravevex.finddifferenceangel;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.util.modifier.ease.EaseBackIn;

class FindDifferenceAngelGame$25 implements
		ButtonSprite.OnClickListener {

	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$25(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		// The panel at child index 1 of mGameNextScene slides down from y 0 to +600, opposite to
		// the pause panel's upward exit.
		final SequenceEntityModifier etw = new SequenceEntityModifier(new FindDifferenceAngelGame$25$1(this),
				new MoveYModifier(0.6f, 0, 600, EaseBackIn.getInstance()));
		game.mGameNextScene.getChildByIndex(1).registerEntityModifier(etw);

	}
}
