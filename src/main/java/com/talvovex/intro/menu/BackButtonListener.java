/*
 * Tap listener for the back button; it calls onBackPressed on its LevelSelectScene, which plays a
 * sound and exits.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.TapListener;

final class BackButtonListener implements TapListener {
	final LevelSelectScene scene;

	BackButtonListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void onTap() {
		this.scene.onBackPressed();
	}
}
