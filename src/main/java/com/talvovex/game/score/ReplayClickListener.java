/*
 * Restarts the current level by passing the session's operator, difficulty and unchanged level
 * number to SceneLoader.startLevel; it differs from NextLevelClickListener only in not adding one.
 */
package com.talvovex.game.score;

import com.talvovex.intro.SceneLoader;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class ReplayClickListener implements ToggleListener {

    final LevelClearScene scene;

    ReplayClickListener(LevelClearScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        SceneLoader.startLevel(scene.gameState.getSession().getOperator(),
                scene.gameState.getSession().getDifficulty(),
                scene.gameState.getSession().getLevel());
    }

}
