package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.ui.TapListener;

final class RetryClickListener implements TapListener {

    final MainMenuScene scene;

    RetryClickListener(MainMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // The buttons stay detached until ResetRunnable reattaches them. fadeIn comes last, after
        // the callback and back handler are set.
        scene.detachButtons();
        // Called back by the options scene
        scene.loader.setCloseCallback(new ResetRunnable(scene));
        // Back key closes the options scene
        GameContext.nextAction = null;
        GameContext.backHandler = new LoadLevelRunnable(scene);
        scene.loader.fadeIn();
    }
}
