package com.talvovex.game.score;

import com.talvovex.core.GameContext;

final class ResetRunnable implements Runnable {

    final MainMenuScene scene;

    ResetRunnable(MainMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // From now on, back exits the menu. The buttons that RetryClickListener detached come
        // back.
        GameContext.backHandler = new ReturnToMenuRunnable(this);
        scene.attachButtons();
    }

}
