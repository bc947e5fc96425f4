// Stand-in for AndEngine's Sprite, no drawing: a texture region placed in the scene by its centre (the
// anchor), y growing upward, with a scale and a visibility.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite {

	private final float mX, mY, mWidth, mHeight;
	private float mScale = 1;
	private boolean mVisible = true;

	/**
	 * The region and buffer manager are ignored; AndEngine's Sprite draws that region, while this
	 * one keeps only position and size.
	 */
	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public Sprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public float getLocalX(final float pSceneX) {
		return (pSceneX - this.mX) / this.mScale + this.mWidth / 2;
	}

	public float getLocalY(final float pSceneY) {
		return (pSceneY - this.mY) / this.mScale + this.mHeight / 2;
	}

	public boolean contains(final float pSceneX, final float pSceneY) {
		final float localX = this.getLocalX(pSceneX);
		final float localY = this.getLocalY(pSceneY);
		return localX >= 0 && localX <= this.mWidth && localY >= 0 && localY <= this.mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
