// AdMob stand-in: a banner view that fetches and shows nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity pActivity, AdSize pAdSize, String pAdUnitId) { super(pActivity); }
	public void loadAd(AdRequest pAdRequest) {}
}
