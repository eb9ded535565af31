package com.talvovex.game.score;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.TouchButton;

/**
 * Click handler for weaponButton; the tile is fixed at construction.
 */
final class TileSelectListener implements ClickListener {
    final ScoreScene scene;
    private final TouchButton tile;

    TileSelectListener(ScoreScene scene, TouchButton tile) {
        this.scene = scene;
        this.tile = tile;
    }

    @Override
    public final void onClick() {
        // The same tile object is passed on every click.
        scene.onTileSelected(tile);
    }
}
