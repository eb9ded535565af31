/*
 * Toggle listener on each level tile; it forwards the tile's index, 0 to 9, to onLevelSelected as
 * the level number.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class LevelTileListener implements ToggleListener {
	final LevelSelectScene scene;

	LevelTileListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	public final void onToggle(ToggleSprite sprite) {
		this.scene.onLevelSelected(sprite.index);
	}
}
