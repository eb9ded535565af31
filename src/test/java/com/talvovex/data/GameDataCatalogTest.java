/*
 * Loads the mummy and weapon catalogues from the app's assets twice into one GameDataCatalog and
 * checks counts, ids, hit points, the boss flag and weapon fields after each load.
 */
package com.talvovex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading data/mummies.xml and data/weapons.xml from the assets. */
@RunWith(RobolectricTestRunner.class)
public class GameDataCatalogTest {
	@Test
	public void readsMummiesBossAndWeaponsAndRereadsWithoutDuplicates() {
		Context context = RuntimeEnvironment.getApplication();
		GameDataCatalog data = new GameDataCatalog();
		// The second pass reloads into the same catalogue, so the counts holding at 3 mummies and
		// 4 weapons show that a reload replaces the entries rather than appending to them.
		for (int load = 0; load < 2; load++) {
			data.loadMummies(context);
			data.loadWeapons(context);

			// Mummy i is MummiesList group i; the boss is kept apart.
			assertEquals(3, data.getMummyCount());
			for (int i = 0; i < 3; i++) {
				assertEquals(i, data.getMummy(i).getId());
				assertFalse(data.getMummy(i).isBoss());
			}
			// Mummy 2 has 2 hit points and the boss 5; the boss takes id 3, after the three
			// regular mummies, yet getMummyCount leaves it out.
			assertEquals(2, data.getMummy(2).getHp());
			assertEquals(3, data.getBoss().getId());
			assertEquals(5, data.getBoss().getHp());
			assertTrue(data.getBoss().isBoss());

			assertEquals(4, data.getWeaponCount());
			Weapon bow = data.getWeapon(0), storm = data.getWeapons().get(3);
			assertEquals("Bow", bow.getName());
			assertEquals("A plain bow. One arrow, a short knockback.", bow.getDescription());
			assertEquals(0, bow.getCost());
			assertEquals("Storm Bow", storm.getName());
			assertEquals(1500, storm.getCost());
		}
	}
}
