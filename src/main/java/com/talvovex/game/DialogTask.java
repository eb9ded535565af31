package com.talvovex.game;

/**
 * Queued when lostPanel opens. It closes that panel.
 */
final class DialogTask implements Runnable {
	final GameScene scene;

	DialogTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.lostPanel.close();
	}
}
