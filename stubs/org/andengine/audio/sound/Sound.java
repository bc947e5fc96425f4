// Stand-in for AndEngine's Sound, no audio device: keeps what it was asked to do.
package org.andengine.audio.sound;

public class Sound {

	private int mPlayCount;
	private boolean mLooping;

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
