// Stand-in for AndEngine's RenderSurfaceView, no OpenGL: the view of the game that Android gives touches to.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/** Joins the view to the engine, which takes its touches. Nothing is drawn here, so the listener is kept for nothing. */
	public void setRenderer(final Engine pEngine, final Object pRendererListener) {
		this.setOnTouchListener(pEngine);
	}
}
