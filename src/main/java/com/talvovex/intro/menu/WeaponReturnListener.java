/*
 * Back-button handler for the weapon shop; it closes the shop through closeWith with the shop's
 * own closeCallback, the same as close().
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.ToggleListener;

final class WeaponReturnListener implements ToggleListener {

	final WeaponShopScene shop;
	
	WeaponReturnListener(WeaponShopScene shop) {
		this.shop = shop;
	}

	@Override
	public final void onToggle(com.talvovex.ui.ToggleSprite button) {
		shop.closeWith(shop.closeCallback);
	}

}
