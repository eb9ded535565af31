/*
 * Toggle listener on the game over scene that ignores both the toggled sprite and its stored
 * scene, and leaves for the main menu through GameOverScene's static helper.
 */
package com.talvovex.game.score;

import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class StopMusicClickListener implements ToggleListener {

    final GameOverScene scene;

    StopMusicClickListener(GameOverScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        // This only calls goToMainMenu, which runs SceneLoader.loadMainMenu.
        GameOverScene.goToMainMenu();
    }

}
