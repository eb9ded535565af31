/*
 * Toggle listener on the game over scene that restarts the same level, passing the session's
 * operator, difficulty and level unchanged to SceneLoader.startLevel, as ReplayClickListener does.
 */
package com.talvovex.game.score;

import com.talvovex.intro.SceneLoader;
import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class StartClickListener implements ToggleListener {

    final GameOverScene scene;

    StartClickListener(GameOverScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        SceneLoader.startLevel(scene.gameState.getSession().getOperator(),
                scene.gameState.getSession().getDifficulty(),
                scene.gameState.getSession().getLevel());
    }

}
