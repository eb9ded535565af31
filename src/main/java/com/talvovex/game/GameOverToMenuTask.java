package com.talvovex.game;

import com.talvovex.game.score.ScoreCountScene;

/**
 * Only calls ScoreCountScene.stopMusic.
 */
final class GameOverToMenuTask implements Runnable {
	final GameScene scene;

	GameOverToMenuTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		ScoreCountScene.stopMusic();
	}
}
