/*
 * Posted by LevelSelectScene.onLevelSelected. It builds a GameScene from the scene's operation and
 * difficulty as they are at run time, then loads it into the activity's scene layer with
 * LevelStartDoneTask to pause it.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

final class LevelStartTask implements Runnable {
    final LevelSelectScene scene;
    private final int level;

    LevelStartTask(LevelSelectScene scene, int level) {
        this.scene = scene;
        this.level = level;
    }

    public final void run() {
        GameScene scene = new GameScene(this.scene.operation,
                this.scene.difficulty, this.level);
        GameContext.sceneLoader.loadScene(scene, GameContext.activity.getSceneLayer(),
                new LevelStartDoneTask(this, scene));
    }
}
