/*
 * Callback used by showResult. Its two-argument method starts a 0.3-second org.andengine.c.a.a (1
 * to 0) on the scene banner, chained to HideBannerListener. It then removes the result sprite
 * through GameContext.removeEntities.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.c.c_2;
import org.andengine.c.e.e;
import org.andengine.d.h.f;

import com.talvovex.core.GameContext;

final class DismissListener implements h {
    final ScoreScene scene;
    private final e sprite;

    DismissListener(ScoreScene scene, e sprite) {
        this.scene = scene;
        this.sprite = sprite;
    }

    @Override
    public final void a(Object whom) {
    }

    @Override
    public final void a(f what, Object whom) {
        scene.banner.a(new org.andengine.c.a.a(0.3f, 1.0f, 0, new HideBannerListener(scene), org.andengine.d.h.a.j.a()));
        GameContext.removeEntities(new c_2[] { sprite });
    }
}
