/*
 * Entry point for scene changes: loadMainMenu and startLevel post IntroLoadTask or ShowLoadingTask
 * through GameContext.rootScene.b, and those tasks call loadScene, which calls
 * LifecycleManager.stopAll, prepares the layer and queues SceneLoadFinishTask to complete the
 * switch.
 */
package com.talvovex.intro;

import com.talvovex.core.Bootstrap;
import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.game.GameScene;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;

import java.util.ArrayList;

public final class SceneLoader {
    private ArrayList backgroundSprites;

    public SceneLoader() {
        this.backgroundSprites = new ArrayList();
    }

    /**
     * Callers pass the new scene as callback and the activity's scene layer as scene, so the
     * listener and the layer being prepared are different objects.
     */
    public final void loadScene(SceneReadyListener callback, org.andengine.c.a_2 scene,
            Runnable action) {
        LifecycleManager.stopAll();
        scene.e();
        Bootstrap.prepare();
        GameContext.activity.a(new SceneLoadFinishTask(this, scene, action, callback));
    }

    public static void loadMainMenu() {
        GameContext.engine.a().b(0.0f, 0.0f);
        GameContext.rootScene.b(new IntroLoadTask());
    }

    public static void startLevel(Operator operator,
            Difficulty difficultyLevel, int levelNumber) {
        LifecycleManager.stopAll();
        GameScene scene = new GameScene(operator,
                difficultyLevel, levelNumber);
        GameContext.rootScene.b(new ShowLoadingTask(scene));
    }
}
