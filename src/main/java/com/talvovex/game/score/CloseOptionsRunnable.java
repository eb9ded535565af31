/*
 * Reaches the options scene through the PauseMenuScene it holds, so it closes whichever options
 * scene that menu owns when it runs.
 */
package com.talvovex.game.score;

final class CloseOptionsRunnable implements Runnable {

    final PauseMenuScene scene;

    CloseOptionsRunnable(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // This is the back handler while the options scene is shown.
        scene.optionsScene.fadeOut();
    }

}
