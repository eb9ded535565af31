/*
 * Back handler that forwards to menu.levelSelectScene.onBackPressed, finding the scene through the
 * menu each time it runs.
 */
package com.talvovex.intro.menu;

/**
 * Back handler while the level select is open; closes it as its back button does.
 */
final class LevelSelectBackListener implements Runnable {
	final MainMenuScene menu;

	LevelSelectBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.levelSelectScene.onBackPressed();
	}
}
