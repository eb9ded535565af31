package com.talvovex.game;

import com.talvovex.core.GameContext;

/**
 * The weaponShop close callback. Refreshes the glow, queues LostCallback, then restores scale and
 * input.
 */
final class LostTask implements Runnable {
	final GameScene scene;

	LostTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.hud.refreshGlow();
		GameContext.nextAction = new LostCallback(this);
		scene.unfreeze();
		scene.enableHud();
	}
}
