package com.talvovex.game;

/**
 * Queued while the menu panel fades in. It calls fadeOutAndExit on that panel.
 */
final class MenuOpenTask implements Runnable {
	final GameScene scene;

	MenuOpenTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.menuPanel.fadeOutAndExit();
	}
}
