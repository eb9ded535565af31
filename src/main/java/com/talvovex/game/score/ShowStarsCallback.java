/*
 * Chains LevelClearScene's two animation stages: when the 0.75-second panel modifier started in
 * fadeIn finishes, it starts playStarAnimation.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class ShowStarsCallback implements h {

    final LevelClearScene scene;

    ShowStarsCallback(LevelClearScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(Object pItem) {
    }

    @Override
    public void a(f pModifier, Object pItem) {
        scene.playStarAnimation();
    }
}
