/*
 * Click callback that holds the main menu and passes every click to its showAboutPanel.
 */
package com.talvovex.intro.menu;

/**
 * Credits button: shows the about panel through showAboutPanel.
 */
final class CreditsButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	CreditsButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		menu.showAboutPanel();
	}
}
