package com.talvovex.game;

/**
 * Reopens the pause menu through pause.
 */
final class HelpDismissCallback implements Runnable {
	final HelpDismissTask task;

	HelpDismissCallback(HelpDismissTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.scene.pause();
	}
}
