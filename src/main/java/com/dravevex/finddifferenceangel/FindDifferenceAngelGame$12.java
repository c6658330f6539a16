package com.dravevex.finddifferenceangel;

import android.content.Intent;

import org.andengine.entity.sprite.ButtonSprite;

class FindDifferenceAngelGame$12 implements
		ButtonSprite.OnClickListener {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$12(final FindDifferenceAngelGame game) {
		this.game = game;
	}

	@Override
	public void onClick(final ButtonSprite pButtonSprite,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		game.playClickedSound();
		// Any failure while building or launching the share chooser is dropped, so the click then
		// does nothing beyond the sound.
		try {
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT,
					game.getString(R.string.share_to_friends_subject));
			// The body is the share_to_friends_body string with the store address appended
			// directly, with no separator added.
			intent.putExtra(Intent.EXTRA_TEXT,
					new StringBuilder(
							String.valueOf(game
									.getString(R.string.share_to_friends_body)))
							.append("https://play.google.com/store/apps/details?id=com.dravevex.finddifferenceangel")
							.toString());
			game.startActivity(Intent.createChooser(intent, game
					.getString(R.string.share_to_friends_chooser_title)));
		} catch (final Exception ex) {
		}
	}
}
