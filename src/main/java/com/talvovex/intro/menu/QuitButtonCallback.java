/*
 * Forwards each click to the held menu's showExitDialog and keeps no state besides that menu
 * reference.
 */
package com.talvovex.intro.menu;

/**
 * Quit button: opens the exit dialog.
 */
final class QuitButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	QuitButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		menu.showExitDialog();
	}
}
