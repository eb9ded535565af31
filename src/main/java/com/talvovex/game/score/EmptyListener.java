/*
 * ScoreScene.animateBanner passes it as the first argument of its sequence, and both of its
 * callbacks ignore every event.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class EmptyListener implements h {
    final ScoreScene scene;

    EmptyListener(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(Object whom) {}

    @Override
    public final void a(f what, Object whom) {}
}
