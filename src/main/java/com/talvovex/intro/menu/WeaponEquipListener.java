/*
 * Action-button handler for the weapon shop, chosen by the selected weapon's state. An OWNED
 * weapon is equipped and saved, a SELLING one is bought when Level money covers its cost, and an
 * EQUIPPED one is left unchanged. Both success paths end in EQUIPPED with actionButton set to 2,
 * the value selectWeapon uses for that state.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.ToggleListener;

final class WeaponEquipListener implements ToggleListener {

	final WeaponShopScene shop;
	
	WeaponEquipListener(WeaponShopScene shop) {
		this.shop = shop;
	}

	@Override
	public final void onToggle(com.talvovex.ui.ToggleSprite button) {
		if (shop.weaponState == WeaponState.EQUIPPED) {
		} else if (shop.weaponState == WeaponState.OWNED) {
			shop.weaponState = WeaponState.EQUIPPED;
			shop.saveSelectedWeapon(shop.selectedIndex);
			com.talvovex.core.LifecycleManager.play(com.talvovex.core.LifecycleManager.sfxEquip);
			shop.actionButton.c(2);
		} else if (shop.weaponState == WeaponState.SELLING) {
			com.talvovex.data.Weapon weapon = com.talvovex.core.GameContext.gameData.getWeapon(shop.selectedIndex);
			// Example: money 300 and cost 500 only show the toast; money 500 and cost 500 buy the
			// weapon and leave 0.
			if (com.talvovex.core.Level.getMoney() < weapon.getCost()) {
				com.talvovex.core.GameContext.showToast("You don't have enough money to buy this weapon.");
			} else {
				com.talvovex.core.Level.setMoney(com.talvovex.core.Level.getMoney() - weapon.getCost());
				// Ownership is stored under UNLOCK_WEAPON_ plus the weapon name, so weapon names
				// must be unique.
				com.talvovex.core.Level.editor.putBoolean("UNLOCK_WEAPON_" + weapon.getName(), true);
				com.talvovex.core.Level.editor.commit();

				// The money text is refreshed right away, because fadeIn is the only other place
				// that refreshes it.
				WeaponShopScene.fitNumber(WeaponShopScene.moneyBounds, shop.moneyText, com.talvovex.core.Level.getMoney());

				com.talvovex.core.LifecycleManager.play(com.talvovex.core.LifecycleManager.sfxPurchase);
				shop.weaponState = WeaponState.EQUIPPED;
				shop.saveSelectedWeapon(shop.selectedIndex);
				shop.actionButton.c(2);
			}
		}

	}

}
