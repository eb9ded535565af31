/*
 * A Runnable that, when run, leaves the level-clear screen for the main menu through
 * LevelClearScene's static call.
 */
package com.talvovex.game;

import com.talvovex.game.score.LevelClearScene;

/**
 * Queued when the level is cleared. It only calls LevelClearScene.goToMainMenu.
 */
final class LevelClearToMenuTask implements Runnable {
	final GameScene scene;

	LevelClearToMenuTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		LevelClearScene.goToMainMenu();
	}
}
