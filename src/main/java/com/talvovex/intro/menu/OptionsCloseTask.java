/*
 * Forwards its run to the held menu's show; the menu reference is set once at construction.
 */
package com.talvovex.intro.menu;

/**
 * Close callback of the options: brings the menu buttons back.
 */
final class OptionsCloseTask implements Runnable {
	final MainMenuScene menu;

	OptionsCloseTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.show();
	}
}
