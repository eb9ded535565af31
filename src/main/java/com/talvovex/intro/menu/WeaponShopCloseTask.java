/*
 * Forwards its run to the held menu's show, the same step OptionsCloseTask takes once the options
 * close.
 */
package com.talvovex.intro.menu;

/**
 * Close callback of the weapon shop: brings the menu buttons back.
 */
final class WeaponShopCloseTask implements Runnable {
	final MainMenuScene menu;

	WeaponShopCloseTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.show();
	}
}
