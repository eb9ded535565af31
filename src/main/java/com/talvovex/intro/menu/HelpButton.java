package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.RenderSprite;

import org.andengine.input.a.a_2;

/**
 * Help overlay that removes and hides itself on the first press.
 */
final class HelpButton extends RenderSprite {
	final LevelSelectScene scene;

	HelpButton(LevelSelectScene scene,
			org.andengine.opengl.c.c.b texture,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(0, 0, texture, vertexBufferManager);

		this.scene = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// Only the press event acts; every event returns true, so touches do not pass through the
		// overlay.
		if (event.f()) {
			GameContext.rootScene.b((org.andengine.c.c.d) this.scene.helpSprite);

			this.scene.helpSprite.b(false);
			// Once dismissed, enterScene no longer puts it back in front of the touch areas.
			this.scene.helpSprite = null;
		}

		return true;
	}
}
