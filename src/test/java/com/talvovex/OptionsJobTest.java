/*
 * Robolectric test of the options panel's two volume bars. It presets the music volume in
 * preferences and opens the panel. Each knob is then dragged, and the test checks the fill widths,
 * the saved preferences and the Level getters. Closing and reopening the panel must restore both
 * fills.
 */
package com.talvovex;

import static org.junit.Assert.assertEquals;

import com.talvovex.core.Level;

import org.andengine.c.a_2;
import org.andengine.c.d.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The options' volume sliders. */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobTest {
	// Both bars start at x 186 and are 348 wide; the music bar's middle is at y 186, the sound's at 262.

	/** Width of the fill of the bar at index bar of the options panel (0 music, 2 sound). */
	private static float fill(int bar) {
		a_2 panel = MenuJobsTest.screen(1).child(0);
		// The fill is the first child of the bar, and its c() is compared with pixel widths.
		return ((a) panel.child(bar).child(0)).c();
	}

	@Test
	public void draggingKnobsMovesFillsSavesBothAndReopeningRestores() {
		GameDriver game = GameDriver.startToMenu();
		Level.editor.putFloat("MUSIC_ENABLED", 0.25f).commit();
		MenuJobsTest.tapButton(game, 1);
		// 0.25 of 348 is 87 for music; sound was never set and shows full at 348.
		assertEquals(87, fill(0), 0.01);
		assertEquals(348, fill(2), 0.01);

		// From 273 (186 + 87) to the bar's middle at 360, which should give a fill of 174 and a
		// saved 0.5.
		game.drag(273, 186, 360, 186); // music knob to the middle
		assertEquals(174, fill(0), 0.01);
		assertEquals(0.5f, Level.preferences.getFloat("MUSIC_ENABLED", -1), 1e-4);
		assertEquals(1f, Level.preferences.getFloat("SOUND_ENABLED", -1), 1e-4);

		// From the right end at 534 (186 + 348) to 273, a quarter of the bar: fill 87, volume
		// 0.25.
		game.drag(534, 262, 273, 262); // sound knob to a quarter
		assertEquals(87, fill(2), 0.01);
		assertEquals(0.25f, Level.getSoundVolume(), 1e-4);
		assertEquals(0.5f, Level.getMusicVolume(), 1e-4);

		game.back();
		MenuJobsTest.backToMenu(game, 1);
		MenuJobsTest.tapButton(game, 1);
		assertEquals(174, fill(0), 0.01);
		assertEquals(87, fill(2), 0.01);
	}
}
