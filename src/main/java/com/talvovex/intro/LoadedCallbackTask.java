/*
 * Finish action created by ShowLoadingTask for loadScene; running it calls pause() on the
 * GameScene that was just loaded.
 */
package com.talvovex.intro;

import com.talvovex.game.GameScene;

final class LoadedCallbackTask implements Runnable {
    final ShowLoadingTask parent;
	private final GameScene levelData;

	LoadedCallbackTask(ShowLoadingTask parent, GameScene levelData) {
		this.parent = parent;
		this.levelData = levelData;
	}
	
    public final void run() {
    	levelData.pause();
    }
}
