/*
 * Toggle listener for the level clear scene's menu button; it ignores both the toggled sprite and
 * the stored scene, and leaves for the main menu.
 */
package com.talvovex.game.score;

import com.talvovex.ui.ToggleListener;
import com.talvovex.ui.ToggleSprite;

final class MenuClickListener implements ToggleListener {

    final LevelClearScene scene;

    MenuClickListener(LevelClearScene scene) {
        this.scene = scene;
    }

    @Override
    public void onToggle(ToggleSprite sprite) {
        // This only calls goToMainMenu, which runs SceneLoader.loadMainMenu.
        LevelClearScene.goToMainMenu();
    }

}
