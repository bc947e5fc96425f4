// Stand-in for Google Mobile Ads' AdView, no network: a plain view of the banner's size; a requested ad
// arrives at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private AdRequest loadedRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		// One ad unit serves every request here.
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** The request of the ad shown, or null before one is loaded. */
	public AdRequest getLoadedRequest() {
		return loadedRequest;
	}

	public void loadAd(AdRequest adRequest) {
		loadedRequest = adRequest;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec),
				resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
	}
}
