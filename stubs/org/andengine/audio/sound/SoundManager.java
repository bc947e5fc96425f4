// Stand-in for AndEngine's SoundManager: with no audio device it has nothing to mix; the engine makes one
// only when its options ask for sound.
package org.andengine.audio.sound;

public class SoundManager {
}
