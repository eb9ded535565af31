/*
 * Picks a tip uniformly with the shared Random; with six tips, nextInt(6) gives 0 to 5, so every
 * tip can appear.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;

/**
 * Help button: shows a random tip.
 */
final class HelpButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	HelpButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		GameContext.showToast(GameContext.tips[GameContext.random.nextInt(GameContext.tips.length)]);
	}
}
