package com.talvovex.game.score;

/**
 * Told by the HUD when the player fires an answer, opens the weapon shop or pauses.
 */
public interface ScreenController {

    void fire(ScoreScene scene);

    void openWeaponShop();

    void openPauseMenu();
}
