/*
 * Back handler that calls fadeOut on the main menu's exit dialog, reading the dialog from the menu
 * each time it runs.
 */
package com.talvovex.intro.menu;

/**
 * Back handler while the exit dialog is open; closes it as its no button does.
 */
final class ExitDialogBackListener implements Runnable {
	final MainMenuScene menu;

	ExitDialogBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.exitDialog.fadeOut();
	}
}
