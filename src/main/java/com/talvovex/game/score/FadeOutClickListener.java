package com.talvovex.game.score;

import com.talvovex.ui.TapListener;

final class FadeOutClickListener implements TapListener {

    final MainMenuScene scene;

    FadeOutClickListener(MainMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // Button 0 takes the same path as ReturnToMenuRunnable.
        scene.fadeOutAndExit();
    }
}
