/*
 * Completion action for the main menu load: IntroLoadTask passes it to loadScene, and running it
 * calls show() on the newly built MainMenuScene.
 */
package com.talvovex.intro;

import com.talvovex.intro.menu.MainMenuScene;

final class IntroDoneTask implements Runnable {
	final IntroLoadTask parent;
	private final MainMenuScene introScene;

	IntroDoneTask(IntroLoadTask parent, MainMenuScene introScene) {
		this.parent = parent;
		this.introScene = introScene;
	}

	public final void run() {
		introScene.show();
	}
}
