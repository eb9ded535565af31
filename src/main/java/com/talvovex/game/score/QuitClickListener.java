package com.talvovex.game.score;

import com.talvovex.intro.SceneLoader;
import com.talvovex.ui.TapListener;

final class QuitClickListener implements TapListener {

    final PauseMenuScene scene;

    QuitClickListener(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // This is the same call that the score scenes' goToMainMenu helpers make.
        SceneLoader.loadMainMenu();
    }
}
