package com.talvovex.game;

/**
 * Reopens the pause menu through pause when run.
 */
final class SettleCallback implements Runnable {
	final SettleTask task;

	SettleCallback(SettleTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.pause();
	}
}
