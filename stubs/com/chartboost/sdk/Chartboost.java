// Chartboost stand-in: logs what it is asked to cache; fetches no ads.
package com.chartboost.sdk;

import android.util.Log;

public final class Chartboost {
	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void cacheInterstitial() {
		Log.d("Chartboost", "cacheInterstitial");
	}

	public void cacheMoreApps() {
		Log.d("Chartboost", "cacheMoreApps");
	}
}
