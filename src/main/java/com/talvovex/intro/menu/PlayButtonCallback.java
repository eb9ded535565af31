/*
 * Forwards each click to the held menu's showLevelSelect and keeps no state besides that menu
 * reference.
 */
package com.talvovex.intro.menu;

/**
 * Play button: opens the level select.
 */
final class PlayButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	PlayButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		menu.showLevelSelect();
	}
}
