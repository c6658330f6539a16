package com.dravevex.finddifferenceangel;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.util.modifier.ease.EaseBackIn;

class FindDifferenceAngelGame$22 implements
		ButtonSprite.OnClickListener {

	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$22(final FindDifferenceAngelGame game) {
		this.game = game;
	}
@Override
		public void onClick(final ButtonSprite pButtonSprite,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			game.playClickedSound();
			// Slides the pause panel (child index 1 of mPauseScene) from y 0 to -600 over 0.6 s;
			// the listener resumes when it finishes.
			final SequenceEntityModifier etw = new SequenceEntityModifier(new FindDifferenceAngelGame$22$1(this),
					new MoveYModifier(0.6f, 0, -600, EaseBackIn.getInstance()));
			game.mPauseScene.getChildByIndex(1).registerEntityModifier(etw);
		}
}
