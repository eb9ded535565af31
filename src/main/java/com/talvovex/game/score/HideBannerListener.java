/*
 * Its two-argument callback calls b(false) on the scene banner. DismissListener and
 * PostActionListener chain it after the banner's 0.3-second modifier.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class HideBannerListener implements h {
    final ScoreScene scene;

    HideBannerListener(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(Object whom) {
    }

    @Override
    public final void a(f what, Object whom) {
        scene.banner.b(false);
    }
}
