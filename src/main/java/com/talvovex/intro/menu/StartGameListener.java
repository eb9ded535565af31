package com.talvovex.intro.menu;

/**
 * Runs when the start button's fade-out ends: it hides the button and brings the menu back.
 */
final class StartGameListener implements org.andengine.c.a.h {
	final MainMenuScene menu;

	StartGameListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void a(Object item) {
	}

	@Override
	public final void a(org.andengine.d.h.f modifier, Object item) {
		menu.startButton.b(false);
		menu.show();
	}
}
