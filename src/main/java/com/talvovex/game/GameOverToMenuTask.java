/*
 * A Runnable that, when run, takes the game from the game-over screen to the main menu through
 * GameOverScene.
 */
package com.talvovex.game;

import com.talvovex.game.score.GameOverScene;

/**
 * Only calls GameOverScene.goToMainMenu.
 */
final class GameOverToMenuTask implements Runnable {
	final GameScene scene;

	GameOverToMenuTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		GameOverScene.goToMainMenu();
	}
}
