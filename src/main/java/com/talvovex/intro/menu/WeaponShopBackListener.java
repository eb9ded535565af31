/*
 * Calls close on the menu's weaponShopScene, which is read from the menu each time it runs rather
 * than once at construction.
 */
package com.talvovex.intro.menu;

/**
 * Back handler while the shop is open; closes it as its back button does.
 */
final class WeaponShopBackListener implements Runnable {
	final MainMenuScene menu;

	WeaponShopBackListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		menu.weaponShopScene.close();
	}
}
