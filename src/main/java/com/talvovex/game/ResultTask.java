/*
 * The level-clear panel's callback from spawnMummy. It queues ResultCallback, which calls pause,
 * and then restores time scale and HUD input.
 */
package com.talvovex.game;

import com.talvovex.core.GameContext;

final class ResultTask implements Runnable {
	final GameScene scene;

	ResultTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		GameContext.nextAction = new ResultCallback(this);
		scene.unfreeze();
		scene.enableHud();
	}
}
