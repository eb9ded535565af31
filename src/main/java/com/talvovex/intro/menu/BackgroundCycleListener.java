/*
 * Tap listener for the change-background button; it calls cycleBackground on its LevelSelectScene
 * to switch to the next backdrop.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.TapListener;

final class BackgroundCycleListener implements TapListener {
	final LevelSelectScene scene;

	BackgroundCycleListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void onTap() {
		this.scene.cycleBackground();
	}
}
