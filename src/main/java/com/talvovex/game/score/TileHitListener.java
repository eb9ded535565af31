package com.talvovex.game.score;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.TouchButton;

/**
 * Click handler for pauseButton; despite the name it calls onTileFailed.
 */
final class TileHitListener implements ClickListener {
    final ScoreScene scene;
    private final TouchButton tile;

    TileHitListener(ScoreScene scene, TouchButton tile) {
        this.scene = scene;
        this.tile = tile;
    }

    @Override
    public final void onClick() {
        // Through onTileFailed this ends in listener.openPauseMenu() when a listener is set.
        scene.onTileFailed(tile);
    }
}
