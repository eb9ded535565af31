/*
 * The game-over panel's callback. It queues ResetScreenCallback, which calls pause, and then
 * restores time scale and HUD input.
 */
package com.talvovex.game;

import com.talvovex.core.GameContext;

final class ResetScreenTask implements Runnable {
	final GameScene scene;

	ResetScreenTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		GameContext.nextAction = new ResetScreenCallback(this);
		scene.unfreeze();
		scene.enableHud();
	}
}
