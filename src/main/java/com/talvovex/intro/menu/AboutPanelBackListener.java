/*
 * Runs the same three steps as AboutPanel's touch handler, so back and a touch end the same way.
 */
package com.talvovex.intro.menu;

import org.andengine.c.a.o;
import org.andengine.c.c.d;

import com.talvovex.core.GameContext;

/**
 * Back handler while the about panel is shown; dismisses it as a touch on it does.
 */
final class AboutPanelBackListener implements Runnable {
	final MainMenuScene menu;

	AboutPanelBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		// Clearing backHandler first means another back press does nothing while the panel fades
		// out.
		GameContext.backHandler = null;
		GameContext.rootScene.b((d) menu.aboutPanel);
		menu.aboutPanel.a(new o(0.75f, new AboutPanelFadeListener(menu)));
	}
}
