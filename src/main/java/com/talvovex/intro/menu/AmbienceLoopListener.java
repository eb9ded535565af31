/*
 * Restarts the menu track through playAmbience, which stops it and reopens it from 0. Music keeps
 * this listener across that play, so the loop goes on.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.LifecycleManager;

/**
 * Completion listener of the menu ambience: plays it again, so it loops.
 */
final class AmbienceLoopListener implements Runnable {
	final MainMenuScene menu;

	AmbienceLoopListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		LifecycleManager.playAmbience("sfx/ambience_menu.ogg");
	}
}
