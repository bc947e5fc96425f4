// Stand-in for AndEngine's BitmapTextureAtlas, no OpenGL: a texture that regions are cut from.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	private final TextureManager mTextureManager;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
	}

	public void load() {
		this.mTextureManager.loadTexture(this);
	}
}
