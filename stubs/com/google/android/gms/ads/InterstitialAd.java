// Stand-in for Google Mobile Ads' InterstitialAd, no network: a requested ad arrives at once, and an ad
// shows once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		// One ad unit serves every request here.
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
