/*
 * Runnable that holds a ResetRunnable and, when run, closes that runnable's pause menu with
 * fadeOutAndExit.
 */
package com.talvovex.game.score;

final class ResumeRunnable implements Runnable {

    final ResetRunnable parent;

    ResumeRunnable(ResetRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // This reaches the menu through the ResetRunnable that created it.
        parent.scene.fadeOutAndExit();
    }

}
