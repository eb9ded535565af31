package com.talvovex.game;

/**
 * Queued when weaponShop opens. It closes that panel.
 */
final class DialogTask implements Runnable {
	final GameScene scene;

	DialogTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.weaponShop.close();
	}
}
