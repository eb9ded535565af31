package com.talvovex.game;

import com.talvovex.game.score.ScoreCountScene;

/**
 * Only calls ScoreCountScene.stopMusic.
 */
final class ShopOpenTask implements Runnable {
	final GameScene scene;

	ShopOpenTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		ScoreCountScene.stopMusic();
	}
}
