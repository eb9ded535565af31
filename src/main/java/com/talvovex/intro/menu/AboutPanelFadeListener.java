/*
 * Modifier listener whose one-argument a does nothing; the two-argument a hides menu.aboutPanel
 * and calls menu.show.
 */
package com.talvovex.intro.menu;

/**
 * Runs when the about panel's fade-out ends: it hides the panel and brings the menu back.
 */
final class AboutPanelFadeListener implements org.andengine.c.a.h {
	final MainMenuScene menu;

	AboutPanelFadeListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void a(Object item) {
	}

	@Override
	public final void a(org.andengine.d.h.f modifier, Object item) {
		menu.aboutPanel.b(false);
		menu.show();
	}
}
