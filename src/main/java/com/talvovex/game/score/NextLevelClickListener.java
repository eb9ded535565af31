/*
 * Starts the next level by reading operator, difficulty and level from the scene's game session
 * and calling SceneLoader.startLevel with the level number plus one.
 */
package com.talvovex.game.score;

import com.talvovex.intro.SceneLoader;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class NextLevelClickListener implements ToggleListener {

    final LevelClearScene scene;

    NextLevelClickListener(LevelClearScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        SceneLoader.startLevel(scene.gameState.getSession().getOperator(),
                scene.gameState.getSession().getDifficulty(),
                scene.gameState.getSession().getLevel() + 1);
    }

}
