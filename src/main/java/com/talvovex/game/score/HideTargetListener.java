/*
 * Its two-argument callback casts the second argument to c_2 and calls b(false) on it.
 * playComboAnimation places it first in the combo's sequence.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.c.c_2;
import org.andengine.d.h.f;

final class HideTargetListener implements h {
    final ScoreScene scene;

    HideTargetListener(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(Object whom) {
    }

    @Override
    public final void a(f what, Object whom) {
        ((c_2) whom).b(false);
    }
}
