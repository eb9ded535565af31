package com.talvovex.game.score;

/**
 * A controller is given a ScoreScene by attach; show and hide take no arguments.
 */
public interface ScreenController {

    void attach(ScoreScene scene);

    void show();

    void hide();
}
