/*
 * Reads Level.getMoney afresh on every click and shows it through GameContext.showToast after the
 * prefix "Total score: ", so a stored 1234 shows "Total score: 1234".
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;

/**
 * Scores button: shows the total score, which is also the money.
 */
final class ScoresButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	ScoresButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		GameContext.showToast("Total score: " + Level.getMoney());
	}
}
