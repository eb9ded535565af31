/*
 * Pause-menu options button: it takes the pause buttons away, shows the options scene and sets how
 * it closes. ResetRunnable is the close callback.
 */
package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.ui.TapListener;

final class OptionsClickListener implements TapListener {

    final PauseMenuScene scene;

    OptionsClickListener(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // The buttons stay detached until ResetRunnable reattaches them. fadeIn comes last, after
        // the callback and back handler are set.
        scene.detachButtons();
        // Called back by the options scene
        scene.optionsScene.setCloseCallback(new ResetRunnable(scene));
        // Back key closes the options scene
        GameContext.nextAction = null;
        GameContext.backHandler = new CloseOptionsRunnable(scene);
        scene.optionsScene.fadeIn();
    }
}
