/*
 * Its two-argument callback calls b(false) on the scene's bonusIcon. showBonus attaches it to the
 * 1.3-second modifier it starts on that icon.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class HideBonusListener implements h {
    final ScoreScene scene;
    HideBonusListener(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(Object whom) {}

    @Override
    public final void a(f what, Object whom) {
        scene.bonusIcon.b(false);
    }
}
