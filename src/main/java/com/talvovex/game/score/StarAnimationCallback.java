package com.talvovex.game.score;

import com.talvovex.core.LifecycleManager;

import org.andengine.c.a.h;
import org.andengine.c.c_2;
import org.andengine.d.h.f;

/**
 * Finish listener for each star's delay-then-fade sequence in playStarAnimation; it plays the star
 * reveal sound only when the animated entity reports i() as true.
 */
final class StarAnimationCallback implements h {

    final LevelClearScene scene;

    StarAnimationCallback(LevelClearScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(Object pItem) {
    }

    @Override
    public void a(f pModifier, Object pItem) {
        if (((c_2) pItem).i()) {
            LifecycleManager.play(LifecycleManager.sfxStarReveal);
        }
    }
}
