// Stand-in for AndEngine's Scene, no drawing: holds the background and the sprites, and gives a touch to the
// topmost registered area that contains it.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene {

	private final List<Sprite> mChildren = new ArrayList<Sprite>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private SpriteBackground mBackground;

	public SpriteBackground getBackground() {
		return this.mBackground;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public List<Sprite> getChildren() {
		return this.mChildren;
	}

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public List<Sprite> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/** The area registered last is on top; an area that returns false hands the touch on to the next. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite area = this.mTouchAreas.get(i);
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, area.getLocalX(x), area.getLocalY(y))) {
				return true;
			}
		}
		return false;
	}
}
