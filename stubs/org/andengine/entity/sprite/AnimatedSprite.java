// Stand-in for AndEngine's AnimatedSprite, no drawing: a sprite that runs through the tiles of its region
// while its animation runs.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Shows each tile for the given milliseconds, looping; with nothing drawn, only the state is kept. */
	public void animate(final long pFrameDurationEach) {
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}
}
