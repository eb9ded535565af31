/*
 * Completion handler for WeaponShopScene.closeWith. It calls b(false) on the shop, then posts
 * closeCallback once and clears it so the callback is not posted twice.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;

final class WeaponShopFadeListener implements org.andengine.c.a.h {

	final WeaponShopScene shop;
	
	WeaponShopFadeListener(WeaponShopScene shop) {
		this.shop = shop;
	}

	@Override
	public final void a(Object object) {
	}

	@Override
	public final void a(org.andengine.d.h.f hide, Object object) {
		shop.b(false);
		if (shop.closeCallback != null) {
			GameContext.handler.post(shop.closeCallback);
			shop.closeCallback = null;
		}
	}

}
