/*
 * Runs when the game over scene's fade modifier finishes: it prepares and shows the count label,
 * then registers a ScoreCountdownHandler that counts up to the session score.
 */
package com.talvovex.game.score;

import org.andengine.c.a.h;
import org.andengine.d.h.f;

final class ScoreFadeCallback implements h {

    final GameOverScene scene;

    ScoreFadeCallback(GameOverScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(Object pItem) {
    }

    @Override
    public void a(f pModifier, Object pItem) {
        final int score = scene.gameState.getSession().getScore();
        scene.countLabel.f(0);
        scene.countLabel.c(3);
        scene.countLabel.b(true);
        // An increment of half the score per second makes the count last about two seconds
        // whatever the score.
        scene.a(new ScoreCountdownHandler(scene, (float) score / 2,
                score));
    }
}
