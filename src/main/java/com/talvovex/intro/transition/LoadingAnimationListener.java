/*
 * Listener passed with the progress-bar frames in LoadingScreen.show. Its a() calls b(false) on
 * the screen's scene, clears the loading flag and posts onComplete to GameContext.handler if one
 * is set.
 */
package com.talvovex.intro.transition;

import com.talvovex.core.GameContext;
import org.andengine.c.e.a_2;

final class LoadingAnimationListener implements org.andengine.c.e.b {
    final LoadingScreen screen;

    LoadingAnimationListener(LoadingScreen screen) {
        this.screen = screen;
    }

    public final void a(a_2 sprite) {
        this.screen.scene.b(false);
        this.screen.loading = false;
        if (this.screen.onComplete != null) {
            GameContext.handler.post(this.screen.onComplete);
        }
    }
}
