package com.talvovex.intro.menu;

import org.andengine.c.a.o;
import org.andengine.c.c.d;

import com.talvovex.core.GameContext;

/**
 * Back handler while the start button is shown; dismisses it as a touch on it does.
 */
final class StartButtonBackListener implements Runnable {
	final MainMenuScene menu;

	StartButtonBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		GameContext.backHandler = null;
		GameContext.rootScene.b((d) menu.startButton);
		menu.startButton.a(new o(0.75f, new StartGameListener(menu)));
	}
}
