/*
 * Forwards a click on its stored TouchButton to the owning ScoreScene's onTileMissed, passing that
 * button as the argument.
 */
package com.talvovex.game.score;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.TouchButton;

final class ShowPanelAction implements ClickListener {

    private final TouchButton panel;
    final ScoreScene owner;

    ShowPanelAction(ScoreScene owner, TouchButton panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onClick() {
        owner.onTileMissed(panel);
    }

}
