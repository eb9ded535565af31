package com.talvovex.game;

/**
 * Reopens the menu panel through restartLevel.
 */
final class HelpDismissCallback implements Runnable {
	final HelpDismissTask task;

	HelpDismissCallback(HelpDismissTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.restartLevel();
	}
}
