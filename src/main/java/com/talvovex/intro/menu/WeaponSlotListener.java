/*
 * Slot tap handler: it selects the weapon whose index was stored on the tapped ToggleSprite when
 * the slots were built.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.ToggleListener;

final class WeaponSlotListener implements ToggleListener {

	final WeaponShopScene shop;
	
	WeaponSlotListener(WeaponShopScene shop) {
		this.shop = shop;
	}

	@Override
	public final void onToggle(com.talvovex.ui.ToggleSprite button) {
		shop.selectWeapon(button.index);
	}

}
