/*
 * Weapon shop screen: one slot per weapon in gameData, an action button whose c value follows the
 * selected weapon's state, a back button, and texts for money, price, name and description. fadeIn
 * refreshes the money, adds the touchable parts to rootScene, selects the equipped weapon and
 * starts the fade. WeaponSlotListener reselects on a tap and WeaponEquipListener buys or equips.
 * Closing goes through closeWith and WeaponShopFadeListener, and a non-null GameScene is told
 * about each saved selection.
 */
package com.talvovex.intro.menu;

import android.graphics.PointF;
import android.graphics.RectF;

import org.andengine.c.a_2;
import org.andengine.c.c.d;
import org.andengine.c.f.b_2;

public final class WeaponShopScene extends a_2 {

	/**
	 * Fixed boxes that the texts are fitted into: the name, money and price to their height, the
	 * description to both width and height.
	 */
	private static final RectF descriptionBounds = new RectF(284, 126, 684, 240);
	private static final RectF nameBounds = new RectF(269, 90, 701, 119);
	/**
	 * Slot i sits at x 17 + 140 * i on y 332; for example, slot 3 is at x 437.
	 */
	private static final PointF gridOrigin = new PointF(17, 332);

	final static RectF moneyBounds = new RectF(75, 265, 214, 293);
	private final static RectF priceBounds = new RectF(301, 265, 391, 293);

	/**
	 * Set by setCloseCallback or closeWith; WeaponShopFadeListener posts it and sets it back to
	 * null.
	 */
	Runnable closeCallback = null;
	/**
	 * -1 until the first selectWeapon, which skips resetting a previous slot while this is
	 * negative.
	 */
	int selectedIndex = -1;
	/**
	 * Null until selectWeapon runs; while it is null, WeaponEquipListener matches no branch and
	 * does nothing.
	 */
	WeaponState weaponState = null;

	b_2 moneyText;
	private b_2 priceText;
	private b_2 nameText;
	private b_2 descriptionText;
	private com.talvovex.ui.RenderSprite frame;
	private com.talvovex.ui.RenderSprite background;
	private com.talvovex.ui.ToggleSprite[] weaponButtons;
	com.talvovex.ui.ToggleSprite actionButton;
	private com.talvovex.ui.ToggleSprite backButton;
	/**
	 * Null when the shop is built by MainMenuScene.
	 */
	private com.talvovex.game.GameScene gameScene;

	public WeaponShopScene(com.talvovex.game.GameScene parent) {
		gameScene = parent;

		// Set up background
		background = com.talvovex.sprites.EntityFactory.createSprite(17, 76,
				com.talvovex.core.GameContext.textures.tramBackground);
		b(background);

		// Set up frame
		frame = com.talvovex.sprites.EntityFactory.createSprite(0, 0,
				com.talvovex.core.GameContext.textures.tramSubBackground);
		b(frame);

		e(360, 240);

		// Set up initial weapon stats
		moneyText = com.talvovex.sprites.EntityFactory.createText(moneyBounds.left,
				moneyBounds.top, com.talvovex.core.GameContext.font, "0", 10);
		fitNumber(moneyBounds, moneyText, com.talvovex.core.Level.getMoney());
		b(moneyText);
		priceText = com.talvovex.sprites.EntityFactory.createText(priceBounds.left, priceBounds.top,
				com.talvovex.core.GameContext.font, "0", 10);
		fitNumber(priceBounds, priceText, 0);
		b(priceText);

		// Set up weapon slots
		weaponButtons = new com.talvovex.ui.ToggleSprite[com.talvovex.core.GameContext.gameData.getWeaponCount()];
		for (int i = 0; i < weaponButtons.length; i++) {
			weaponButtons[i] = com.talvovex.sprites.EntityFactory.createTiledFrame(0, 0,
					com.talvovex.core.GameContext.textures.tramGun);
			weaponButtons[i].b(gridOrigin.x + 140 * i, gridOrigin.y);
			weaponButtons[i].index = i;
			// Each slot starts with c(i); selectWeapon passes weaponCount + index, so with 4
			// weapons slot 2 switches between 2 and 6.
			weaponButtons[i].c(i);
			weaponButtons[i].setListener(new WeaponSlotListener(this));
			b(weaponButtons[i]);
		}

		// Set up action button
		actionButton = com.talvovex.sprites.EntityFactory.createTiledFrame(435, 274,
				com.talvovex.core.GameContext.textures.buttonTextures[0].k());
		actionButton.setListener(new WeaponEquipListener(this));
		b(actionButton);

		// Set up back button
		backButton = com.talvovex.sprites.EntityFactory.createTiledFrame(0, 0,
				com.talvovex.core.GameContext.textures.buttonTextures[1].k());
		backButton.c(2);
		backButton.setListener(new WeaponReturnListener(this));
		b(backButton);

		// Set up weapon title
		nameText = com.talvovex.sprites.EntityFactory.createText(nameBounds.left, nameBounds.top,
				com.talvovex.core.GameContext.font, "Gun Name", 99);
		b(nameText);
		descriptionText = com.talvovex.sprites.EntityFactory.createText(descriptionBounds.left,
				descriptionBounds.top, com.talvovex.core.GameContext.font, "Description", 256);
		b(descriptionText);

	}

	/**
	 * The text is set to n in decimal, then f gets the bounds height over the text's d(). Used for
	 * money as well as price; for example, a height of 28 and a d() of 14 give 2.
	 */
	static final void fitNumber(RectF priceBounds, b_2 priceText, int n) {
		priceText.a(String.valueOf(n));
		priceText.f(priceBounds.height() / priceText.d());
	}

	/**
	 * SELECTING_WEAPON gets selectedIndex while gameScene gets slotIndex; both callers pass
	 * selectedIndex, so the two agree.
	 */
	void saveSelectedWeapon(int slotIndex) {
		com.talvovex.core.Level.editor.putInt("SELECTING_WEAPON", selectedIndex);
		com.talvovex.core.Level.editor.commit();
		if (gameScene != null) {
			gameScene.selectWeapon(slotIndex);
		}
	}

	/**
	 * Returns true at the first weapon that is not owned and costs no more than the current money,
	 * so an equal cost counts. An empty weapon list gives false.
	 */
	public static boolean hasAffordableWeapon() {
		int money = com.talvovex.core.Level.getMoney();
		for (com.talvovex.data.Weapon weapon : com.talvovex.core.GameContext.gameData
				.getWeapons()) {
			if (!com.talvovex.core.Level.isOwned(weapon) && weapon.getCost() <= money) {
				return true;
			}
		}
		return false;
	}

	public final void close() {
		closeWith(closeCallback);
	}

	/**
	 * Slots and buttons leave GameContext.rootScene before the fade, so nothing reacts while it fades;
	 * WeaponShopFadeListener hides the shop and posts the callback.
	 */
	public final void closeWith(Runnable closeCallback) {
		this.closeCallback = closeCallback;
		for (int i = 0; i < weaponButtons.length; i++) {
			com.talvovex.core.GameContext.rootScene.b((d) weaponButtons[i]);
		}
		com.talvovex.core.GameContext.rootScene.b((d) actionButton);
		com.talvovex.core.GameContext.rootScene.b((d) backButton);
		a(new org.andengine.c.a.o(0.75f, new WeaponShopFadeListener(this)));
	}

	public final void selectWeapon(int index) {
		// The previous slot gets back its own index before the new one is marked. index must lie
		// in 0 to weaponCount - 1, or the array access throws.
		if (selectedIndex >= 0) {
			weaponButtons[selectedIndex].c(selectedIndex);
		}
		selectedIndex = index;
		weaponButtons[index].c(com.talvovex.core.GameContext.gameData.getWeaponCount() + index);

		// Equipped is checked before owned, so the equipped weapon is EQUIPPED even when isOwned
		// would also be true.
		if (com.talvovex.core.Level.getEquipped() == index) {
			weaponState = WeaponState.EQUIPPED;
		} else if (com.talvovex.core.Level.isOwned(com.talvovex.core.GameContext.gameData.getWeapon(index))) {
			weaponState = WeaponState.OWNED;
		} else {
			weaponState = WeaponState.SELLING;
		}

		// actionButton gets 0 for SELLING, 1 for OWNED and 2 for EQUIPPED.
		if (weaponState == WeaponState.SELLING) {
			actionButton.c(0);
		} else if (weaponState == WeaponState.OWNED) {
			actionButton.c(1);
		} else if (weaponState == WeaponState.EQUIPPED) {
			actionButton.c(2);
		}

		com.talvovex.data.Weapon weapon = com.talvovex.core.GameContext.gameData.getWeapon(index);
		fitNumber(priceBounds, priceText, weapon.getCost());

		String name = weapon.getName();
		String description = weapon.getDescription();

		nameText.a(name);
		nameText.e(0, 0);
		// The name is fitted to the height of nameBounds only; its width is not checked.
		nameText.f(nameBounds.height() / nameText.d());

		descriptionText.a(description);
		descriptionText.e(0, 0);
		// Scaled by the tighter of width and height, capped at 1. Example: the 400 by 114 box with
		// c() 800 and d() 60 gives min(0.5, 1.9) = 0.5.
		float scale = Math.min(descriptionBounds.width() / descriptionText.c(),
				descriptionBounds.height() / descriptionText.d());
		descriptionText.f(Math.min(1, scale));

		// Plays on every call, including the one made by fadeIn.
		com.talvovex.core.LifecycleManager.play(com.talvovex.core.LifecycleManager.sfxSelect);
	}

	public final void setCloseCallback(Runnable runnable) {
		closeCallback = runnable;
	}

	public final void fadeIn() {
		// Money is refitted because it may have changed since the constructor or the last visit.
		fitNumber(moneyBounds, moneyText, com.talvovex.core.Level.getMoney());
		f(0.0f);
		b(true);
		for (int i = 0; i < weaponButtons.length; i++) {
			com.talvovex.core.GameContext.rootScene.a(weaponButtons[i]);
		}
		com.talvovex.core.GameContext.rootScene.a(actionButton);
		com.talvovex.core.GameContext.rootScene.a(backButton);

		// Runs after the slots are in rootScene; Level.getEquipped must return a valid slot index.
		selectWeapon(com.talvovex.core.Level.getEquipped());
		a(new org.andengine.c.a.o(0.75f, 0.0f, 1.0f, org.andengine.d.h.a.b.a()));
	}

}
