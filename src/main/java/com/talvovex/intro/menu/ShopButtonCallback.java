/*
 * Forwards each click to the held menu's showWeaponShop and keeps no state besides that menu
 * reference.
 */
package com.talvovex.intro.menu;

/**
 * Shop button: opens the weapon shop.
 */
final class ShopButtonCallback implements ClickCallback {
	final MainMenuScene menu;

	ShopButtonCallback(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick() {
		menu.showWeaponShop();
	}
}
