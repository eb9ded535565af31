/*
 * Holds the menu so that the closed exit dialog can hand control back to menu.show.
 */
package com.talvovex.intro.menu;

/**
 * Close callback of the exit dialog: brings the menu buttons back.
 */
final class ExitDialogCloseTask implements Runnable {
	final MainMenuScene menu;

	ExitDialogCloseTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.show();
	}
}
