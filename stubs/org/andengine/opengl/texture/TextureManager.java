// Stand-in for AndEngine's TextureManager, no OpenGL: keeps the textures that are loaded.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

	private final Set<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		this.mTexturesLoaded.add(pTexture);
	}

	public int getTexturesLoadedCount() {
		return this.mTexturesLoaded.size();
	}
}
