package com.talvovex.game.score;

import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class StopMusicClickListener implements ToggleListener {

    final ScoreCountScene scene;

    StopMusicClickListener(ScoreCountScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        // This only calls stopMusic, which runs SceneLoader.preloadResources.
        ScoreCountScene.stopMusic();
    }

}
