package com.dravevex.finddifferenceangel;

import android.os.AsyncTask;

class FindDifferenceAngelGame$2 extends AsyncTask<Void, Integer, Void>  {
	final FindDifferenceAngelGame game;

	FindDifferenceAngelGame$2(final FindDifferenceAngelGame game) {
		this.game = game;
	}	
/**
 * Runs on a background thread in a fixed order: resources, then scenes, then the remaining setup
 * calls.
 */
@Override
public Void doInBackground(Void... arg0) {
	game.doLoadResources();
	game.doLoadScenes();
	game.showRateDialog();
	game.doLoadAdMob();
	game.cacheCBAll();
	return null;
} 
};
