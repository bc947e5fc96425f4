// Stand-in for AndEngine's EngineOptions: what the game asks of the engine at start. The view always fills
// its room (see FillResolutionPolicy), so the policy is not kept.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public AudioOptions getAudioOptions() {
		return this.mAudioOptions;
	}

	public static class AudioOptions {

		private boolean mNeedsSound;

		public boolean needsSound() {
			return this.mNeedsSound;
		}

		public AudioOptions setNeedsSound(final boolean pNeedsSound) {
			this.mNeedsSound = pNeedsSound;
			return this;
		}
	}
}
