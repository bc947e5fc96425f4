// Stand-in for AndEngine's Sound, no audio device: keeps what it was asked to do.
// Each play starts a stream; a looping stream plays until stop, which reaches only the latest one.
package org.andengine.audio.sound;

import java.util.HashSet;
import java.util.Set;

public class Sound {

	private int mPlayCount;
	private boolean mLooping;
	private final Set<Integer> mLoopingStreams = new HashSet<Integer>();

	public void play() {
		this.mPlayCount++;
		if (this.mLooping) {
			this.mLoopingStreams.add(this.mPlayCount);
		}
	}

	public void stop() {
		this.mLoopingStreams.remove(this.mPlayCount);
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public int getLoopingStreamCount() {
		return this.mLoopingStreams.size();
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
		if (pLooping && this.mPlayCount > 0) {
			this.mLoopingStreams.add(this.mPlayCount);
		}
	}
}
