/*
 * The pause menu's callback from openPauseMenu. It queues SettleCallback, which calls pause, and
 * then restores time scale and HUD input.
 */
package com.talvovex.game;

import com.talvovex.core.GameContext;

final class SettleTask implements Runnable {
	final GameScene scene;

	SettleTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		GameContext.nextAction = new SettleCallback(this);
		scene.unfreeze();
		scene.enableHud();
	}
}
