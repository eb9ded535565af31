package com.talvovex.game.score;

import com.talvovex.core.GameContext;

final class ResetRunnable implements Runnable {

    final PauseMenuScene scene;

    ResetRunnable(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // From now on, back exits the menu. The buttons that OptionsClickListener detached come
        // back.
        GameContext.backHandler = new ResumeRunnable(this);
        scene.attachButtons();
    }

}
