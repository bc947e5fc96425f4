// Stand-in for AndEngine's ScreenOrientation: the orientation that the activity asks Android for.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {

	LANDSCAPE_FIXED(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	private final int mActivityInfoOrientation;

	private ScreenOrientation(final int pActivityInfoOrientation) {
		this.mActivityInfoOrientation = pActivityInfoOrientation;
	}

	public int getActivityInfoOrientation() {
		return this.mActivityInfoOrientation;
	}
}
