package com.talvovex.game.score;

final class LoadLevelRunnable implements Runnable {

    final MainMenuScene scene;

    LoadLevelRunnable(MainMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // This is the back handler while the options scene is shown.
        scene.loader.fadeOut();
    }

}
