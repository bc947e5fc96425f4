// Stand-in for AndEngine's FillResolutionPolicy: the game's view takes all the room that its parent gives,
// and the engine stretches the camera over it, aspect ratio aside (see Engine.onTouch).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
