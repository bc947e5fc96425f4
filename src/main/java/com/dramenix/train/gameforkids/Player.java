package com.dramenix.train.gameforkids;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A control, excavator or wheel of the scene. Each instance overrides onAreaTouched for its own job;
 * the wheels animate through the frames of their tiled region.
 */
public class Player extends AnimatedSprite {

	public Player(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
