package com.talvovex.game;

/**
 * Reopens the pause menu through pause.
 */
final class LostCallback implements Runnable {
	final LostTask task;

	LostCallback(LostTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.pause();
	}
}
