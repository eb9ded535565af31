/*
 * Builds the game-over panel in the constructor: a dark background, a centred failure picture
 * holding two buttons, a tiled label and a score text starting at "0". fadeIn shows the scene from
 * 0, passes the buttons to rootScene.a, plays the score sound and starts a 0.75 modifier whose end
 * runs ScoreFadeCallback. StartClickListener and StopMusicClickListener receive this scene.
 * goToMainMenu is static, so GameOverToMenuTask and the listeners can leave for the menu without
 * an instance.
 */
package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.game.GameScene;
import com.talvovex.intro.SceneLoader;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.ToggleSprite;

import org.andengine.c.a_2;
import org.andengine.c.a.o;
import org.andengine.c.f.b_2;
import org.andengine.d.h.a.b;

/**
 * Handles displaying the the score and animating the number counter
 */
public final class GameOverScene extends a_2 {

    private org.andengine.c.b.a_2 background;
    private RenderSprite panel;
    private ToggleSprite[] buttons;
    /**
     * These three fields are package-private rather than private, so the callback and listener
     * classes of this package can read them.
     */
    b_2 scoreText;
    org.andengine.c.e.f countLabel;
    GameScene gameState;
    /**
     * setCallback replaces any earlier value, and null is accepted as well.
     */
    private Runnable callback;

    public GameOverScene(GameScene gameState) {
        // Khoi tao
        this.gameState = gameState;
        e(360, 240);

        // Nen tối
        background = EntityFactory.createBackground();
        background.b(0, 0, 0);
        background.h(0.8f);

        // Nen chuyen
        b(background);

        // Ban lam viec
        panel = EntityFactory.createSprite(0, 0, GameContext.textures.failDiagram);
        // This uses half of what is left of 720 and 480, the same as in the other panels.
        panel.b((720 - panel.c()) / 2, (480 - panel.d()) / 2);
        b(panel);

        // Cac nut ma
        buttons = new ToggleSprite[2];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = EntityFactory.createTiledFrame(0, 0, GameContext.textures.levelButtons.k());
            // The buttons get the values 0 and 2 from i * 2.
            buttons[i].c(i * 2);
            panel.b(buttons[i]);
        }
        buttons[0].b(184, 165);
        buttons[1].b(278, 165);

        // Them xử lý sự kiện
        buttons[0].setListener(new StartClickListener(this));
        buttons[1].setListener(new StopMusicClickListener(this));

        // Cac sao
        countLabel = EntityFactory.createTiledSprite(0, 66, GameContext.textures.levelText.k());
        // Same split as the panel: a panel.c() of 500 and a countLabel.c() of 200 give an x of
        // 150.
        countLabel.c((panel.c() - countLabel.c()) / 2);
        panel.b(countLabel);

        // Diem so
        scoreText = EntityFactory.createText(285, 120, GameContext.font, "0", 9);
        scoreText.e(0, 0);
        // The factor is 30 divided by d(). For example, a d() of 60 gives 0.5.
        scoreText.f(30.f / scoreText.d());
        panel.b(scoreText);
    }

    /**
     * This only calls SceneLoader.loadMainMenu, which StopMusicClickListener relies on.
     */
    public static void goToMainMenu() {
        SceneLoader.loadMainMenu();
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Counting does not start here. It starts only in ScoreFadeCallback, after the 0.75 modifier
     * ends.
     */
    public void fadeIn() {
        f(0);
        b(true);
        background.b(true);

        // Hide relevant entities
        countLabel.f(0);
        for (int i = 0; i < buttons.length; i++) {
            GameContext.rootScene.a(buttons[i]);
        }

        // Play the score scene sound
        LifecycleManager.play(LifecycleManager.scoreSound);

        // Start animation for the panel
        a(new o(0.75f, 0, 1,
                new ScoreFadeCallback(this),
                b.a()));
    }
}
