package com.talvovex.game;

/**
 * Reopens the menu panel through restartLevel.
 */
final class ResultCallback implements Runnable {
	final ResultTask task;

	ResultCallback(ResultTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.restartLevel();
	}
}
