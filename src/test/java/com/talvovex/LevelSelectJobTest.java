/*
 * Robolectric test of the level select reached from the main menu. It covers dismissing the help
 * picture, toggling the background, the stars shown for an operator and difficulty, the toast for
 * a locked level, and starting an unlocked one. Progress is seeded with Level.saveProgress before
 * the screen opens, and star frames are read from fixed child indices of the select screen.
 */
package com.talvovex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;
import com.talvovex.mummymath.Problem;

import org.andengine.c.a_2;
import org.andengine.c.e.f;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The level select. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectJobTest {

	/** Star frames shown on the first four level tiles (4 is the lock). */
	private static int[] stars(a_2 select) {
		// Tiles are children 2 to 5 of the select screen, and each tile's frame is read from its
		// first child.
		int[] frames = new int[4];
		for (int j = 0; j < 4; j++) {
			frames[j] = ((f) select.child(2 + j).child(0)).tileIndex();
		}
		return frames;
	}

	@Test
	public void choiceShowsStarsLockedLevelWarnsUnlockedLevelStarts() {
		GameDriver game = GameDriver.startToMenu();
		// Cleared so that the null check after the locked tap shows that no level was started.
		GameContext.gameScene = null;
		// Two saved results, 3 stars on level 0 and 2 on level 1. The test expects these to open
		// level 2 and keep level 3 locked, giving frames 3, 2, 0, 4.
		Level.saveProgress(Operator.SUBTRACTION, Difficulty.NORMAL, 0, 3);
		Level.saveProgress(Operator.SUBTRACTION, Difficulty.NORMAL, 1, 2);
		MenuJobsTest.tapButton(game, 0);
		a_2 select = MenuJobsTest.screen(0);
		game.tap(360, 240); // the first tap dismisses the help picture
		// The select screen's last child is taken as the help picture.
		assertFalse(select.child(select.childCount() - 1).i());
		// Back, then reopening, checks that the help picture does not come back once dismissed.
		game.back();
		MenuJobsTest.backToMenu(game, 0);
		MenuJobsTest.tapButton(game, 0); // the help is gone for good: the first tap acts

		game.tap(657, 444); // background toggle
		assertEquals(1, Level.getSelectedBackground());
		a_2 background = select.child(0);
		assertEquals(1, ((f) background.child(background.childCount() - 1)).tileIndex());

		// Before any choice, the default operator and difficulty show frames 0, 4, 4, 4: the first
		// level open with no stars and the rest locked.
		assertArrayEquals(new int[] { 0, 4, 4, 4 }, stars(select));
		game.tap(154, 35); // subtraction
		game.tap(346, 438); // normal
		assertArrayEquals(new int[] { 3, 2, 0, 4 }, stars(select));

		game.tap(455, 205); // level 3: locked
		assertEquals("Complete previous level to unlock this level.", ShadowToast.getTextOfLatestToast());
		assertEquals(null, GameContext.gameScene);

		game.tap(339, 205); // level 2: starts
		game.runUntil("the level", () -> GameContext.gameScene != null && GameContext.gameScene.getSession() != null);
		Problem level = GameContext.gameScene.getSession();
		assertEquals(Operator.SUBTRACTION, level.getOperator());
		assertEquals(Difficulty.NORMAL, level.getDifficulty());
		assertEquals(2, level.getLevel());
	}
}
