/*
 * Test helper that drives the game's activity under Robolectric. The constructor first resets the
 * static GameContext fields that the waits poll, seeds the shared random and fixes the reported
 * media duration, and only then builds the activity. Game time advances only when idle is called,
 * which runs the main looper for the given span. runUntil polls a condition in such 100 ms steps,
 * and tap, drag and back each end with an idle so the game processes their effects. Touch points
 * are given in 720 x 480 scene units and scaled to the content view's real size.
 */
package com.talvovex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talvovex.core.GameContext;
import com.talvovex.mathvsmummy.MathVsMummyActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the game as a player would: the activity built as Android builds it, the main looper run,
 * touches sent to the content view at the place of a control (in 720 x 480 scene coordinates).
 */
public final class GameDriver {
	/**
	 * Kept so tests can drive lifecycle steps such as pause and resume on the same activity.
	 */
	public final ActivityController<MathVsMummyActivity> controller;
	public final MathVsMummyActivity activity;

	/** Starts the game: the activity is up, the loading screen still shows. */
	GameDriver() {
		// GameContext's statics outlive a test: clear what the waits below read.
		GameContext.loadingScreen = null;
		GameContext.mainMenu = null;
		GameContext.backHandler = null;
		// The same mummies, expressions and spawn times on every run.
		GameContext.random.setSeed(1);
		// The ambience plays for 2 s under Robolectric, as the asset does on a device.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// The resets above come first, so values left over from an earlier test cannot satisfy a
		// wait once this activity starts.
		controller = Robolectric.buildActivity(MathVsMummyActivity.class).setup();
		activity = controller.get();
	}

	/** Starts the game and runs it until the main menu is up. */
	public static GameDriver startToMenu() {
		GameDriver game = new GameDriver();
		game.toMenu();
		return game;
	}

	/** Runs the game until the main menu is up. */
	public void toMenu() {
		// The constructor cleared these fields, so the null check comes first and && stops before
		// isLoading is called on a missing loading screen.
		runUntil("the main menu", () -> GameContext.loadingScreen != null
				&& !GameContext.loadingScreen.isLoading() && GameContext.mainMenu != null
				&& GameContext.backHandler != null);
		// Adds one more second of game time after the fields are set, so the menu's own follow-up
		// steps have run before a test taps.
		idle(1000);
	}

	public void idle(long millis) {
		// Advances the main looper's clock by the given time and runs the tasks that fall due
		// within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the game in 100 ms steps until the condition holds, for at most a minute of game time. */
	public void runUntil(String what, BooleanSupplier condition) {
		// The condition is checked before each step, so one that already holds costs no time. The
		// check at step 601 throws after 601 idles of 100 ms, about 60 s of game time.
		for (int step = 0; !condition.getAsBoolean(); step++) {
			if (step > 600) {
				throw new AssertionError("timed out waiting for " + what);
			}
			idle(100);
		}
	}

	/** A tap (down, then up) at a point of the 720 x 480 scene. */
	public void tap(float x, float y) {
		// Down and up are sent at the same point with no time passing between them; the idle
		// afterwards lets the game react.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	/** A drag from one scene point to another, in a few moves. */
	public void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		// i runs from 1 to 4, so the moves land at a quarter, a half, three quarters and the end.
		// For x from 273 to 360 they are 294.75, 316.5, 338.25 and 360.
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
		}
		// The up repeats the last move's point, so the release happens where the drag ended.
		touch(MotionEvent.ACTION_UP, x1, y1);
		idle(100);
	}

	public void touch(int action, float x, float y) {
		// The first child of the content frame is taken as the view that receives the touches.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scales scene units to view pixels: on a 1440 x 960 view the scene point (360, 240)
		// becomes (720, 480). Down time and event time are both now, and the meta state is 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 720f,
				y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		// The event is returned to Android's pool once it has been dispatched and is not used
		// after this.
		event.recycle();
	}

	/** The Back key, as Android delivers it. */
	public void back() {
		// Calls onKeyDown directly instead of dispatching through the window, and sends no key-up.
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle(100);
	}
}
