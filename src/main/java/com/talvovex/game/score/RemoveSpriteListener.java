/*
 * Its two-argument callback removes the sprite given at construction through
 * GameContext.removeEntities. showTileEffect attaches one to each tap effect, so every effect
 * sprite is dropped by its own 0.5-second modifier.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.c.c_2;
import org.andengine.c.e.e;
import org.andengine.d.h.f;

import com.talvovex.core.GameContext;

final class RemoveSpriteListener implements h {
    final ScoreScene scene;
    private final e sprite;

    RemoveSpriteListener(ScoreScene scene, e sprite) {
        this.scene = scene;
        this.sprite = sprite;
    }

    @Override
    public final void a(Object whom) {
    }

    @Override
    public final void a(f what, Object whom) {
        GameContext.removeEntities(new c_2[] { sprite });
    }
}
