/*
 * Listener attached to the fade-out from exitScene. Its two-argument callback calls b(false) on
 * the scene and posts onFinished to GameContext.handler, then clears it so one assignment runs at
 * most once.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;

final class LevelSceneCallback implements org.andengine.c.a.h {
	final LevelSelectScene scene;

	LevelSceneCallback(LevelSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(Object item) {
	}

	@Override
	public void a(org.andengine.d.h.f modifier, Object item) {
		this.scene.b(false);
		if (this.scene.onFinished != null) {
			GameContext.handler.post(this.scene.onFinished);
			this.scene.onFinished = null;
		}
	}
}
