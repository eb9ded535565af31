/*
 * Runnable that, when run, calls fadeOut on the optionsScene field of the menu it was given.
 */
package com.talvovex.intro.menu;

/**
 * Back handler while the options panel is open; fades it out.
 */
final class OptionsBackListener implements Runnable {
	final MainMenuScene menu;

	OptionsBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.optionsScene.fadeOut();
	}
}
