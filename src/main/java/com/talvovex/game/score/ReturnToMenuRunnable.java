package com.talvovex.game.score;

final class ReturnToMenuRunnable implements Runnable {

    final ResetRunnable parent;

    ReturnToMenuRunnable(ResetRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // This reaches the menu through the ResetRunnable that created it.
        parent.scene.fadeOutAndExit();
    }

}
