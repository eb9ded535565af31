/*
 * Forwards a click on its stored TouchButton to the owning ScoreScene's onTileMatched, passing
 * that button as the argument.
 */
package com.talvovex.game.score;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.TouchButton;

final class RemovePanelAction implements ClickListener {

    private final TouchButton panel;
    final ScoreScene owner;

    RemovePanelAction(ScoreScene owner, TouchButton panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onClick() {
        owner.onTileMatched(panel);
    }

}
