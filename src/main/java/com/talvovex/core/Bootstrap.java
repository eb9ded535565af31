/*
 * Static steps that act on GameContext's shared state. init stores the activity as the shared
 * context, prepare resets the back actions before a scene loads, and the three music calls pass
 * straight to GameContext.music.
 */
package com.talvovex.core;

import android.app.Activity;

/**
 * Start-up and scene-change steps, and the music switch of a level.
 */
public final class Bootstrap {
	public static void init(Activity activity) {
		GameContext.context = activity;
	}

	/** Before a scene loads: no back actions yet, and the loading screen comes up. */
	public static void prepare() {
		// Both back actions are cleared, so back has nothing to run until the next scene installs
		// its own handler.
		GameContext.nextAction = null;
		GameContext.backHandler = null;
		GameContext.loadingScreen.showTip(null);
	}

	public static void resumeMusic() {
		GameContext.music.resume();
	}

	public static void pauseMusic() {
		GameContext.music.pause();
	}

	public static boolean isMusicPlaying() {
		return GameContext.music.isPlaying();
	}
}
