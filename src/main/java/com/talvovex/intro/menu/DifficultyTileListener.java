package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

/**
 * Maps a difficulty tile's index through operatorOf and calls selectOperation.
 */
final class DifficultyTileListener implements ToggleListener {
	final LevelSelectScene scene;

	DifficultyTileListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void onToggle(ToggleSprite sprite) {
		this.scene.selectOperation(GameContext.operatorOf(sprite.index));
	}
}
