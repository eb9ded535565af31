/*
 * Pause-menu restart button: it starts the level in play again with the same operator, difficulty
 * and level number.
 */
package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.intro.SceneLoader;
import com.talvovex.ui.TapListener;

final class RestartClickListener implements TapListener {

    final PauseMenuScene scene;

    RestartClickListener(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTap() {
        // The session is read from GameContext.gameScene, not from the scene as the score scenes'
        // listeners do.
        SceneLoader.startLevel(GameContext.gameScene.getSession().getOperator(),
                GameContext.gameScene.getSession().getDifficulty(),
                GameContext.gameScene.getSession().getLevel());
    }
}
