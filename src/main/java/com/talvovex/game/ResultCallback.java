package com.talvovex.game;

/**
 * Reopens the pause menu through pause.
 */
final class ResultCallback implements Runnable {
	final ResultTask task;

	ResultCallback(ResultTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.pause();
	}
}
