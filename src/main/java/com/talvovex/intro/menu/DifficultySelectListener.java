/*
 * Turns a difficulty tile's index into a Difficulty: 0, 1 and 2 give EASY, NORMAL and GODLIKE. Any
 * other index throws inside difficultyOf.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

/**
 * Maps a difficulty tile's index through difficultyOf and calls selectDifficulty.
 */
final class DifficultySelectListener implements ToggleListener {
	final LevelSelectScene scene;

	DifficultySelectListener(LevelSelectScene scene) {
		this.scene = scene;
	}

	public final void onToggle(ToggleSprite sprite) {
		this.scene.selectDifficulty(GameContext.difficultyOf(sprite.index));
	}
}
