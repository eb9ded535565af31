package com.talvovex.game;

/**
 * Reopens the pause menu through pause.
 */
final class HelpButtonCallback implements Runnable {
	final HelpButton button;

	HelpButtonCallback(HelpButton button) {
		this.button = button;
	}

	@Override
	public void run() {
		button.scene.pause();
	}
}
