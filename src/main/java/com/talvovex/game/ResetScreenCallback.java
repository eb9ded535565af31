package com.talvovex.game;

/**
 * Queued action that reopens the pause menu through pause.
 */
final class ResetScreenCallback implements Runnable {
	final ResetScreenTask task;

	ResetScreenCallback(ResetScreenTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.pause();
	}
}
