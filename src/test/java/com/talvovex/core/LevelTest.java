/*
 * Checks Level's saved progress: stars kept per operator, difficulty and level index, the next
 * level unlocking once one is cleared, and help flags that are set by their first read. Before
 * each test the same preferences file the game uses is opened, so Level reads and writes real
 * shared preferences.
 */
package com.talvovex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's progress: stars, unlocks and the help pictures' flags. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * Level works through these static fields, so they must be set before any Level call;
	 * Robolectric gives each test a fresh application, so the file starts empty.
	 */
	@Before
	public void openPreferences() {
		// As InitRunnable opens them.
		Level.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("TALVOVEX_MATH_VS_MUMMY", 0);
		Level.editor = Level.preferences.edit();
	}

	@Test
	public void clearingALevelKeepsItsBestStarsAndUnlocksTheNext() {
		Operator op = Operator.MULTIPLICATION;
		Difficulty hard = Difficulty.GODLIKE;
		assertEquals(0, Level.getStars(op, hard, 0));
		assertTrue(Level.isUnlocked(op, hard, 0));
		assertFalse(Level.isUnlocked(op, hard, 1));

		// Saving 2 stars for level 0 unlocks level 1 only, not level 2.
		Level.saveProgress(op, hard, 0, 2);
		assertEquals(2, Level.getStars(op, hard, 0));
		assertTrue(Level.isUnlocked(op, hard, 1));
		assertFalse(Level.isUnlocked(op, hard, 2));
		// A lower result (1) leaves the stored 2, and a higher one (3) replaces it, so only the
		// best count is kept.
		Level.saveProgress(op, hard, 0, 1);
		assertEquals(2, Level.getStars(op, hard, 0));
		Level.saveProgress(op, hard, 0, 3);
		assertEquals(3, Level.getStars(op, hard, 0));

		// Progress belongs to its operator and difficulty.
		assertEquals(0, Level.getStars(Operator.DIVISION, hard, 0));
		assertFalse(Level.isUnlocked(op, Difficulty.NORMAL, 1));
	}

	@Test
	public void eachHelpPictureCountsAsShownAfterItsFirstCheck() {
		// The check itself records the flag: for picture 0 the first call answers false and the
		// second true, while picture 1 is untouched.
		assertFalse(Level.isHelpShown(0));
		assertTrue(Level.isHelpShown(0));
		assertFalse(Level.isHelpShown(1));
	}
}
