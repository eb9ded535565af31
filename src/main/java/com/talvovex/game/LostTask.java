package com.talvovex.game;

import com.talvovex.core.GameContext;

/**
 * The lostPanel close callback. Refreshes the glow, queues LostCallback, then restores scale and
 * input.
 */
final class LostTask implements Runnable {
	final GameScene scene;

	LostTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.cursor.refreshGlow();
		GameContext.nextAction = new LostCallback(this);
		scene.resetCamera();
		scene.refreshCursor();
	}
}
