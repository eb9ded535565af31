/*
 * Forwards each click to the held menu's showOptions and keeps no state besides that menu
 * reference.
 */
package com.talvovex.intro.menu;

/**
 * Options button: opens the options panel.
 */
final class OptionsButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	OptionsButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		menu.showOptions();
	}
}
