/*
 * Robolectric tests of the in-level pause menu and the level's help picture. The first test uses
 * Back to open the pause menu and checks the level stands still. It then opens the options and
 * closes them with Back, resumes, restarts, and quits to a newly built main menu. The second test
 * checks that the help picture shows on the first run only, and that tapping it starts the level
 * banner. Both reuse LevelPlayJobTest's helpers; restart goes through Back and the restart button,
 * then waits for a new game scene.
 */
package com.talvovex;

import static com.talvovex.LevelPlayJobTest.answer;
import static com.talvovex.LevelPlayJobTest.find;
import static com.talvovex.LevelPlayJobTest.mummy;
import static com.talvovex.LevelPlayJobTest.resumeAfterLoad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;
import com.talvovex.game.score.PauseMenuScene;
import com.talvovex.game.score.ScoreScene;
import com.talvovex.game.ui.entity.Monster;
import com.talvovex.intro.SceneLoader;
import com.talvovex.intro.menu.OptionsScene;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause menu during a level, and the level's help picture. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndHelpJobTest {
	/**
	 * Y positions of the pause menu's buttons, all tapped at x 360.
	 */
	private static final float RESUME_Y = 170, RESTART_Y = 229, QUIT_Y = 285, OPTIONS_Y = 341;

	/**
	 * Back during play opens the pause menu; Back closes its options; resume, restart and quit
	 * to the main menu.
	 */
	@Test
	public void backOpensThePauseMenuWhichResumesRestartsAndQuits() {
		GameDriver game = GameDriver.startToMenu();
		SceneLoader.startLevel(Operator.ADDITION, Difficulty.EASY, 0);
		resumeAfterLoad(game);
		PauseMenuScene pause = find(GameContext.rootScene, PauseMenuScene.class);
		assertFalse(pause.i());
		// One hit first, so play is under way before a walking mummy is picked.
		answer(game, mummy(game, false).getEffect().answer);
		Monster walking = mummy(game, false);
		// A rising n() over time is taken as the mummy walking.
		float start = walking.n();
		game.runUntil("a mummy to walk", () -> walking.n() > start);

		game.back();
		game.idle(1000);
		assertTrue(pause.i());
		assertEquals("only the pause menu's four buttons take touches", 4, GameContext.rootScene.d().size());
		float y = walking.n();
		game.idle(2000);
		// Zero tolerance: over two seconds of idle while paused, n() must not change at all.
		assertEquals("the level stands still", y, walking.n(), 0);

		game.tap(360, OPTIONS_Y);
		game.idle(1000);
		OptionsScene options = find(pause, OptionsScene.class);
		assertTrue(options.i());
		game.back();
		game.idle(1000);
		assertFalse("Back closes the options", options.i());
		assertTrue(pause.i());
		assertEquals("the four pause buttons are back", 4, GameContext.rootScene.d().size());

		game.tap(360, RESUME_Y);
		game.idle(1000);
		assertFalse(pause.i());
		// With the keypad back there are 14 touch areas, against 4 while paused.
		assertEquals("the keypad is back", 14, GameContext.rootScene.d().size());
		// Play must go on from the position where it was frozen.
		game.runUntil("the level to go on", () -> walking.n() > y);

		restart(game);
		ScoreScene hud = find(GameContext.rootScene, ScoreScene.class);
		assertEquals("a fresh score", "0", ((b_2) hud.child(1).child(0)).text());

		// The old menu reference lets the wait tell a newly built menu from the one shown before
		// the level.
		Object menu = GameContext.mainMenu;
		game.back();
		game.idle(1000);
		game.tap(360, QUIT_Y);
		// Seven entries in d are the menu's buttons, as MenuJobsTest.menuButtons counts them.
		game.runUntil("the main menu", () -> GameContext.mainMenu != menu && !GameContext.loadingScreen.isLoading()
				&& GameContext.rootScene.d().size() == 7);
		// No HUD is left in the tree once the level's scene is gone.
		assertEquals(null, find(GameContext.rootScene, ScoreScene.class));
	}

	/** The first level shows the help picture once; tapping it starts the level banner. */
	@Test
	public void theHelpPictureShowsOnceAndTappingItStartsTheBanner() {
		GameDriver game = GameDriver.startToMenu();
		SceneLoader.startLevel(Operator.ADDITION, Difficulty.EASY, 0);
		resumeAfterLoad(game);
		ScoreScene hud = find(GameContext.rootScene, ScoreScene.class);
		// Waits for whichever comes first: the help picture as the first touch area, or the banner
		// already up.
		game.runUntil("the game ambience to end", () -> help() != null || hud.child(3).i());
		a_2 help = help();
		assertTrue(help != null && help.i());
		// The banner waits until the help picture is tapped.
		assertFalse(hud.child(3).i());

		game.tap(360, 240);
		assertFalse(help.i());
		// The picture is removed from the touch areas, not only hidden.
		assertFalse(GameContext.rootScene.d().contains(help));
		assertTrue("the level banner", hud.child(3).i());

		restart(game);
		ScoreScene again = find(GameContext.rootScene, ScoreScene.class);
		assertNotSame(hud, again);
		// On the second run the banner comes up with no help picture before it.
		game.runUntil("the level banner", () -> help() != null || again.child(3).i());
		assertEquals("no help picture the second time", null, help());
	}

	/** Back, then the pause menu's restart, up to the new level's start. */
	private static void restart(GameDriver game) {
		// The old scene is kept so the wait can tell when a new one replaces it.
		GameScene played = GameContext.gameScene;
		game.back();
		game.idle(1000);
		game.tap(360, RESTART_Y);
		game.runUntil("the level to restart", () -> GameContext.gameScene != played);
		resumeAfterLoad(game);
	}

	/** The level's help picture, when it is up: first in the touch areas. */
	private static a_2 help() {
		// The help picture is recognised as the first entry of d whose class has the simple name
		// HelpButton.
		Object first = GameContext.rootScene.d().isEmpty() ? null : GameContext.rootScene.d().get(0);
		return first != null && first.getClass().getSimpleName().equals("HelpButton") ? (a_2) first : null;
	}
}
