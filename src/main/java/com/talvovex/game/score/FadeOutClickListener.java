package com.talvovex.game.score;

import com.talvovex.ui.TapListener;

final class FadeOutClickListener implements TapListener {

    final PauseMenuScene scene;

    FadeOutClickListener(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // Button 0 takes the same path as ResumeRunnable.
        scene.fadeOutAndExit();
    }
}
