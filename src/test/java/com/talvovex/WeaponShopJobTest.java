/*
 * Drives the weapon shop through taps with 500 money: it buys the crossbow, is refused the fire
 * bow, re-equips the bow, then checks that the crossbow is still owned. Child 8's tile index
 * follows the selected weapon's state: 2 when equipped, 0 when for sale, 1 when owned but not
 * equipped.
 */
package com.talvovex;

import static org.junit.Assert.assertEquals;

import com.talvovex.core.Level;

import org.andengine.c.a_2;
import org.andengine.c.e.f;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The weapon shop (Bow 0, Crossbow 300, Fire Bow 800, Storm Bow 1500). */
@RunWith(RobolectricTestRunner.class)
public class WeaponShopJobTest {

	@Test
	public void buyingDeductsAndEquipsTooLittleMoneyWarnsOwnedWeaponEquips() {
		GameDriver game = GameDriver.startToMenu();
		// 500 covers the 300 crossbow, and the 200 left after it is short of the 800 fire bow.
		Level.setMoney(500);
		MenuJobsTest.tapButton(game, 2);
		a_2 shop = MenuJobsTest.screen(2);
		f action = (f) shop.child(8);
		assertEquals(2, action.tileIndex()); // the equipped bow

		game.tap(225, 400); // crossbow, for sale
		assertEquals(0, action.tileIndex());
		// The action tap buys the selected weapon: 500 - 300 leaves 200, which child 2 shows, and
		// the crossbow becomes equipped weapon 1.
		game.tap(525, 300);
		assertEquals(200, Level.getMoney());
		assertEquals("200", ((b_2) shop.child(2)).text());
		assertEquals(1, Level.getEquipped());
		assertEquals(2, action.tileIndex());

		game.tap(365, 400); // fire bow: too dear
		game.tap(525, 300);
		assertEquals("You don't have enough money to buy this weapon.", ShadowToast.getTextOfLatestToast());
		assertEquals(200, Level.getMoney());
		assertEquals(1, Level.getEquipped());

		game.tap(85, 400); // the bow, owned
		assertEquals(1, action.tileIndex());
		game.tap(525, 300);
		assertEquals(0, Level.getEquipped());
		assertEquals(2, action.tileIndex());

		game.tap(225, 400); // the crossbow stays owned
		assertEquals(1, action.tileIndex());
	}
}
