/*
 * Builds a MainMenuScene and loads it into the activity's scene layer through
 * GameContext.sceneLoader, with IntroDoneTask to show it once loading finishes.
 */
package com.talvovex.intro;

import com.talvovex.core.GameContext;
import com.talvovex.intro.menu.MainMenuScene;

final class IntroLoadTask implements Runnable {
    public final void run() {
        MainMenuScene introScene = new MainMenuScene();
        GameContext.sceneLoader.loadScene(introScene, GameContext.activity.getSceneLayer(),
                new IntroDoneTask(this, introScene));
    }
}
