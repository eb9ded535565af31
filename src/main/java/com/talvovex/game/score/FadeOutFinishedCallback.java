/*
 * Reacts to the end of the pause menu's fade-out modifier by calling scene.b(false) and then
 * handing off the scene's pending callback.
 */
package com.talvovex.game.score;

import com.talvovex.core.GameContext;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class FadeOutFinishedCallback implements h {

    final PauseMenuScene scene;

    FadeOutFinishedCallback(PauseMenuScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(Object pItem) {
    }

    @Override
    public void a(f pModifier, Object pItem) {
        scene.b(false);
        if (scene.callback != null) {
            GameContext.handler.post(scene.callback);
            // The callback is cleared after posting, so the same Runnable is posted only once.
            scene.callback = null;
        }
    }
}
