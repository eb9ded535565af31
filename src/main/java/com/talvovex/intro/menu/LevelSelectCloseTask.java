/*
 * Runnable handed to the level select as its close callback, so closing ends with menu.show.
 */
package com.talvovex.intro.menu;

/**
 * Close callback of the level select: brings the menu buttons back.
 */
final class LevelSelectCloseTask implements Runnable {
	final MainMenuScene menu;

	LevelSelectCloseTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.show();
	}
}
