/*
 * Robolectric tests of the start-up, the app lifecycle and each of the main menu's seven buttons.
 * A button is tapped at its centre from BUTTONS, and the menu's sub-screens are reached by fixed
 * child indices under the root scene. Whether the menu takes touches is judged by counting
 * AnimatedButton entries in the root scene's list d. Each sub-screen check opens a screen,
 * confirms the menu buttons have left that list, closes the screen, and waits in backToMenu for
 * all seven buttons to return.
 */
package com.talvovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.intro.menu.AnimatedButton;

import java.util.Arrays;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start, and the main menu's seven buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	// Button centres: play, options, shop, help, credits, scores, quit.
	static final float[][] BUTTONS = { { 350, 404 }, { 91, 418 }, { 169, 418 }, { 251, 418 },
			{ 449, 418 }, { 530, 418 }, { 609, 418 } };

	/** The menu's sub-screen i: level select, options, shop, exit dialog, credits panel. */
	static a_2 screen(int i) {
		// Sub-screens are children of the root's second child's third child. Their index order
		// differs from BUTTONS: quit opens screen 3 and credits opens screen 4.
		return GameContext.rootScene.child(1).child(2).child(i);
	}

	/** How many menu buttons take touches. */
	static long menuButtons() {
		// Counts only AnimatedButton entries, so other registered areas, such as a panel's
		// buttons, do not count.
		return GameContext.rootScene.d().stream().filter(a -> a instanceof AnimatedButton).count();
	}

	/** Taps a menu button and lets the screen it opens settle. */
	static void tapButton(GameDriver game, int button) {
		game.tap(BUTTONS[button][0], BUTTONS[button][1]);
		// 800 ms lets the opened screen finish coming in before the test checks it.
		game.idle(800);
	}

	static void backToMenu(GameDriver game, int screen) {
		// Waits for all seven menu buttons to be back and the given sub-screen to be gone, so the
		// next tap lands on the menu.
		game.runUntil("the menu", () -> menuButtons() == 7 && !screen(screen).i());
	}

	@Test
	public void startLeavesLoadingScreenAndButtonsTakeTouches() {
		GameDriver game = GameDriver.startToMenu();
		assertFalse(GameContext.loadingScreen.isLoading());
		assertFalse("loading layer hidden", GameContext.rootScene.child(2).i());
		assertEquals(7, menuButtons());
		a_2 buttonLayer = GameContext.rootScene.child(1).child(1);
		for (int i = 0; i < 7; i++) {
			// Only the down is sent and no idle follows, so each button is checked in its pressed
			// frame 12 before any release.
			game.touch(MotionEvent.ACTION_DOWN, BUTTONS[i][0], BUTTONS[i][1]);
			assertEquals("button " + i + " pressed", 12,
					((AnimatedButton) buttonLayer.child(i)).tileIndex());
		}
	}

	/** The lifecycle: Back does nothing while loading; the menu ambience stops on pause and plays on resume. */
	@Test
	public void backWaitsForTheMenuAndPauseStopsTheAmbienceUntilResume() {
		// Built without toMenu, so the Back key arrives while the loading screen is still up.
		GameDriver game = new GameDriver();
		assertTrue(GameContext.loadingScreen.isLoading());
		game.back();
		// isFinishing staying false shows that Back was ignored during loading.
		assertFalse(game.activity.isFinishing());
		game.toMenu();
		assertTrue(GameContext.music.isPlaying());
		// pause and resume go through the activity controller, which makes the same lifecycle
		// calls Android makes.
		game.controller.pause();
		assertFalse(GameContext.music.isPlaying());
		game.controller.resume();
		assertTrue(GameContext.music.isPlaying());
	}

	@Test
	public void eachButtonOpensItsScreenAndReturns() {
		GameDriver game = GameDriver.startToMenu();

		tapButton(game, 0); // play: level select, back key closes it
		assertTrue(screen(0).i());
		assertEquals(0, menuButtons());
		game.back();
		backToMenu(game, 0);

		tapButton(game, 1); // options, back key
		assertTrue(screen(1).i());
		assertEquals(0, menuButtons());
		game.back();
		backToMenu(game, 1);

		tapButton(game, 2); // shop, its back button
		assertTrue(screen(2).i());
		// (50, 30) is the shop's own back button; the Back key is not used for this screen.
		game.tap(50, 30);
		backToMenu(game, 2);

		tapButton(game, 3); // help: a tip
		// The help button shows one of GameContext.tips, and which one is not fixed, so the test
		// only checks that the toast is in the list.
		assertTrue(Arrays.asList(GameContext.tips).contains(ShadowToast.getTextOfLatestToast()));

		tapButton(game, 4); // credits panel, closed by a tap on it
		assertTrue(screen(4).i());
		assertEquals(0, menuButtons());
		// A tap on the credits panel closes it.
		game.tap(360, 100);
		backToMenu(game, 4);

		// Money is set just before the tap, so the toast shows a known total.
		Level.setMoney(1234);
		tapButton(game, 5); // scores: the total
		assertEquals("Total score: 1234", ShadowToast.getTextOfLatestToast());

		tapButton(game, 6); // quit: exit dialog, no closes it
		assertTrue(screen(3).i());
		assertEquals(0, menuButtons());
		// (288, 263) is the exit dialog's no button.
		game.tap(288, 263);
		backToMenu(game, 3);
		// After the dialog closes, a tap where yes was must not finish the activity.
		game.tap(478, 263); // where yes was: nothing there now
		assertFalse(game.activity.isFinishing());

		game.back(); // back from the menu opens the dialog; yes quits
		assertTrue(screen(3).i());
		game.tap(478, 263);
		assertTrue(game.activity.isFinishing());
	}
}
