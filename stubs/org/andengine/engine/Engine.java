// Stand-in for AndEngine's Engine, no OpenGL: holds the managers and the scene, and turns a touch on the
// game's view into a point of the camera for the scene.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final List<FPSLogger> mUpdateHandlers = new ArrayList<FPSLogger>();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	/**
	 * Handlers are only collected here; AndEngine's Engine calls each registered update handler on
	 * every update, so the FPSLogger never runs in this stub.
	 */
	public void registerUpdateHandler(final FPSLogger pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public List<FPSLogger> getUpdateHandlers() {
		return this.mUpdateHandlers;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("No SoundManager: the EngineOptions do not ask for sound.");
		}
		return this.mSoundManager;
	}

	/** The camera is stretched over the whole view (fill policy); the scene's y grows upward. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final float x = this.mCamera.getXMin() + pMotionEvent.getX() / pView.getWidth() * this.mCamera.getWidth();
		final float y = this.mCamera.getYMin() + (1 - pMotionEvent.getY() / pView.getHeight()) * this.mCamera.getHeight();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
	}
}
