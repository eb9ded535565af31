/*
 * Reads scene.pauseMenu only when it runs, so it closes whichever panel the scene holds at that
 * moment.
 */
package com.talvovex.game;

/**
 * Queued while the menu panel fades in. It calls fadeOutAndExit on that panel.
 */
final class ClosePauseMenuTask implements Runnable {
	final GameScene scene;

	ClosePauseMenuTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.pauseMenu.fadeOutAndExit();
	}
}
