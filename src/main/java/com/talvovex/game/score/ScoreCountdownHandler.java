/*
 * Per-frame update handler that counts the game over scene's score text up from zero to the final
 * score, then fades in the count label and unregisters itself.
 */
package com.talvovex.game.score;

import org.andengine.b.b.d;
import org.andengine.c.a.o;
import org.andengine.d.h.a.e;

final class ScoreCountdownHandler implements d {

    final GameOverScene scene;
    private final float increment;
    private final int target;
    private float elapsed;

    ScoreCountdownHandler(GameOverScene scene, float increment, int score) {
        this.scene = scene;
        this.increment = increment;
        this.target = score;
        elapsed = 0;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        elapsed += increment * pSecondsElapsed;
        if (elapsed >= target) {
            scene.countLabel.a(new o(0.75f, 0, 1,
                    e.a()));
            // The value is clamped so the text ends exactly on the score; with a score of 0, the
            // first update already meets the target.
            elapsed = target;
            scene.b(this);
        }
        scene.scoreText.a(String.valueOf((int) elapsed));
    }

    @Override
    public void e() {

    }
}
