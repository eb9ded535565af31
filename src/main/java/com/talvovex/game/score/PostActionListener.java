/*
 * Unlike the other listeners here, it acts in the one-argument callback. It starts the same
 * 0.3-second banner modifier chained to HideBannerListener, then posts the optional Runnable to
 * GameContext.handler, skipping a null one.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

import com.talvovex.core.GameContext;

final class PostActionListener implements h {
    final ScoreScene scene;
    private final Runnable action;

    PostActionListener(ScoreScene scene, Runnable action) {
        this.scene = scene;
        this.action = action;
    }

    @Override
    public final void a(Object whom) {
        scene.banner.a(new org.andengine.c.a.a(0.3f, 1.0f, 0, new HideBannerListener(scene), org.andengine.d.h.a.j.a()));
        if (action != null) GameContext.handler.post(action);
    }

    @Override
    public final void a(f what, Object whom) {
    }
}
