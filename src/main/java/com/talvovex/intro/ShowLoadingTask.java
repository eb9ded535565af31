/*
 * Posted by SceneLoader.startLevel; after two calls on GameContext.engine.a() it loads the given
 * GameScene into the activity's scene layer, with LoadedCallbackTask to pause it afterwards.
 */
package com.talvovex.intro;

import com.talvovex.core.GameContext;
import com.talvovex.game.GameScene;

final class ShowLoadingTask implements Runnable {
    private final GameScene scene;

    ShowLoadingTask(GameScene scene) {
        this.scene = scene;
    }

    public final void run() {
        GameContext.engine.a().w();
        GameContext.engine.a().b(0.0f, 0.0f);
        GameContext.sceneLoader.loadScene(
                scene, GameContext.activity.getSceneLayer(),
                new LoadedCallbackTask(this, scene));
    }
}
