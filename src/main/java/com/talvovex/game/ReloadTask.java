/*
 * Passed to animateBanner as its callback; it restores time scale 1 and then re-enables the HUD
 * tiles.
 */
package com.talvovex.game;

final class ReloadTask implements Runnable {
	final GameScene scene;

	ReloadTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.unfreeze();
		scene.enableHud();
	}
}
