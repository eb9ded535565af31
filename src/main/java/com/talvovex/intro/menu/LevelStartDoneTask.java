/*
 * Finish action from LevelStartTask; running it calls pause() on the GameScene just handed to
 * loadScene.
 */
package com.talvovex.intro.menu;

import com.talvovex.game.GameScene;

final class LevelStartDoneTask implements Runnable {
    final LevelStartTask parent;
    private final GameScene scene;

    LevelStartDoneTask(LevelStartTask parent, GameScene scene) {
        this.parent = parent;
        this.scene = scene;
    }

    public final void run() {
        this.scene.pause();
    }
}
