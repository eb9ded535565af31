/*
 * Runnable that calls hideLoadingScreen on the MainMenuScene it was created with.
 */
package com.talvovex.intro.menu;

final class HideLoadingTask implements Runnable {
	final MainMenuScene menu;

	HideLoadingTask(MainMenuScene menu) {
		this.menu = menu;
	}

	public final void run() {
		this.menu.hideLoadingScreen();
	}
}
