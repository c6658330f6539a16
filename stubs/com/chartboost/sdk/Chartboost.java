// Chartboost stand-in: logs what it is asked to cache; fetches no ads.
package com.chartboost.sdk;

import android.util.Log;

public record Chartboost() {
	public static Chartboost sharedChartboost() { return new Chartboost(); }
	public void cacheInterstitial() { Log.d("Chartboost", "cacheInterstitial"); }
	public void cacheMoreApps() { Log.d("Chartboost", "cacheMoreApps"); }
}
