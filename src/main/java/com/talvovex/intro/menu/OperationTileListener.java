package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

/**
 * Maps an operation tile's index through difficultyOf and calls selectDifficulty.
 */
final class OperationTileListener implements ToggleListener {
	final LevelSelectScene scene;

	OperationTileListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	public final void onToggle(ToggleSprite sprite) {
		this.scene.selectDifficulty(GameContext.difficultyOf(sprite.index));
	}
}
