/*
 * Stand-alone start-up run that boots the activity under Robolectric. It advances the main looper
 * in 100 ms steps until the four conditions GameDriver.toMenu also waits for all hold. It then
 * prints the scene tree entity by entity with position, and with size, alpha, tile frame and text
 * where they apply. Unlike GameDriver, it clears no static fields and sets neither a random seed
 * nor a media duration before starting.
 */
package com.talvovex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvovex.core.GameContext;
import com.talvovex.mathvsmummy.MathVsMummyActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric stands in for the device. Creates the activity as Android does, runs the
 * main looper until the loading screen has gone and the main menu is up, then prints each visible
 * entity on screen. Run with {@code mvn -B test -Dtest=StartGame}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		Robolectric.buildActivity(MathVsMummyActivity.class).setup();
		int steps = 0;
		// At most a minute of game time for the loading screen to leave.
		while (!menuUp()) {
			// The increment comes before the check, so the throw happens after 600 idles, at most
			// 60 s of game time.
			if (++steps > 600) {
				throw new AssertionError("the main menu did not come up within 60 s");
			}
			idle(100);
		}
		// Let the menu's entrance animations settle.
		idle(2000);
		// steps / 10f turns 100 ms steps into seconds, so 35 steps print 3.5 s.
		System.out.println("Main menu is up after " + (steps / 10f) + " s. On screen:");
		print(GameContext.rootScene, 0);
	}

	private static boolean menuUp() {
		return GameContext.loadingScreen != null && !GameContext.loadingScreen.isLoading()
				&& GameContext.mainMenu != null && GameContext.backHandler != null;
	}

	private static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void print(org.andengine.c.a_2 entity, int depth) {
		// An entity whose i() is false is skipped along with all of its children.
		if (!entity.i()) {
			return;
		}
		// The entity's local origin in scene coordinates.
		float[] at = entity.toScene(0, 0);
		StringBuilder line = new StringBuilder("  ".repeat(depth))
				.append(entity.getClass().getName())
				.append(String.format(Locale.ROOT, " at (%.0f, %.0f)", at[0], at[1]));
		if (entity instanceof org.andengine.c.d.a) {
			org.andengine.c.d.a shape = (org.andengine.c.d.a) entity;
			line.append(String.format(Locale.ROOT, " size %.0f x %.0f", shape.f(), shape.C()));
		}
		// Alpha is printed only when it is below 1, which keeps lines for fully opaque entities
		// short.
		float alpha = entity.s().alpha;
		if (alpha < 1) {
			line.append(String.format(Locale.ROOT, " alpha %.2f", alpha));
		}
		if (entity instanceof org.andengine.c.e.f) {
			line.append(" tile ").append(((org.andengine.c.e.f) entity).tileIndex());
		}
		if (entity instanceof org.andengine.c.f.b_2) {
			// Newlines are escaped so each entity stays on one printed line.
			line.append(" text \"").append(((org.andengine.c.f.b_2) entity).text().replace("\n", "\\n"))
					.append('"');
		}
		System.out.println(line);
		// Children are printed in index order, one indent level deeper.
		for (int i = 0; i < entity.childCount(); i++) {
			print(entity.child(i), depth + 1);
		}
	}
}
