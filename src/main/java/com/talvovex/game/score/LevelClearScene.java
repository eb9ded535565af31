package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.game.GameScene;
import com.talvovex.intro.SceneLoader;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.ToggleSprite;

import org.andengine.c.a_2;
import org.andengine.c.a.c;
import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;
import org.andengine.d.h.a.b;
import org.andengine.d.h.a.e;

/**
 * Handles displaying the stars, score and after animating them.
 */
public final class LevelClearScene extends a_2 {

    private org.andengine.c.b.a_2 background;
    private RenderSprite panel;
    private ToggleSprite[] buttons;
    b_2 scoreText;
    org.andengine.c.e.f starRow;
    private org.andengine.c.e.a_2[] stars;
    GameScene gameState;
    private Runnable callback;

    public LevelClearScene(GameScene gameState) {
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
        panel = EntityFactory.createSprite(0, 0, GameContext.textures.victoryDiagram);
        panel.b((720 - panel.c()) / 2, (480 - panel.d()) / 2);
        b(panel);

        // Cac nut ma
        buttons = new ToggleSprite[3];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = EntityFactory.createTiledFrame(0, 0, GameContext.textures.levelButtons.k());
            // The buttons get the values 0, 2 and 4 from i * 2. The stars below use the odd values
            // 1, 3 and 5.
            buttons[i].c(i * 2);
            panel.b(buttons[i]);
        }
        buttons[0].b(146, 234);
        buttons[1].b(220, 234);
        buttons[2].b(294, 234);

        // Them xử lý sự kiện
        buttons[0].setListener(new ReplayClickListener(this));
        buttons[1].setListener(new MenuClickListener(this));
        buttons[2].setListener(new NextLevelClickListener(this));

        // If current level is last level, disable next button
        if (this.gameState.getSession().getLevel() == 9) {
            buttons[2].b(false);
            buttons[2].setEnabled(false);
            // At stage 9 only two buttons are left, and they are moved to x 184 and 278 as in
            // GameOverScene.
            buttons[0].c(184f);
            buttons[1].c(278f);
        } else {
            buttons[2].b(true);
            buttons[2].setEnabled(true);
        }

        // Cac sao
        starRow = EntityFactory.createTiledSprite(0, 66, GameContext.textures.levelText.k());
        starRow.c((panel.c() - starRow.c()) / 2);
        panel.b(starRow);

        // Diem so
        scoreText = EntityFactory.createText(285, 188, GameContext.font, "99999", 9);
        scoreText.e(0, 0);
        // This factor is worked out while the text is "99999". fadeIn later resets the text to
        // "0".
        scoreText.f(30.f / scoreText.d());
        panel.b(scoreText);

        // The sao khong hien
        stars = new org.andengine.c.e.a_2[3];
        for (int i = 0; i < stars.length; i++) {
            stars[i] = EntityFactory.createTiledSprite(0, 100, GameContext.textures.levelStars.k());
            stars[i].b(false);
            panel.b(stars[i]);
        }
    }

    public static void goToMainMenu() {
        SceneLoader.loadMainMenu();
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * The stars are re-hidden and the text is reset on every call, so the scene can be shown
     * again. Stars and counting wait for ShowStarsCallback.
     */
    public void fadeIn() {
        f(0);
        b(true);
        background.b(true);

        // Hide appropriate entities
        starRow.b(false);
        scoreText.a("0");
        for (int i = 0; i < stars.length; i++) {
            stars[i].b(false);
        }
        for (int i = 0; i < buttons.length; i++) {
            GameContext.rootScene.a(buttons[i]);
        }

        // Play the level clear sound
        LifecycleManager.play(LifecycleManager.levelClearSound);

        // Start animation for the panel
        a(new o(0.75f, 0, 1,
                new ShowStarsCallback(this),
                b.a()));
    }

    public void playStarAnimation() {
        // Begin score count
        final int starCount = gameState.getSession().getRank();
        final int score = gameState.getSession().getScore();
        starRow.f(0);
        // Three stars give 0 and no stars give 3. A count outside 0 to 3 gives a value outside
        // that range.
        starRow.c(3 - starCount);
        starRow.b(true);
        // This counts up to the duration in 2 summed seconds, the same as ScoreCountdownHandler.
        StarCountdownHandler handler = new StarCountdownHandler(this, (float) score / 2, score);
        a(handler);

        // Calculate total width of all the stars and adjust initial position accordingly
        final int count = gameState.getSession().getRank();
        final float starWidth = 40 + 30;
        final float totalWidth = count * starWidth;
        // The row is centred. For example, 2 stars with a panel.c() of 400 give a totalWidth of
        // 140 and an initialX of 130, so the stars sit at 130 and 200.
        final float initialX = (panel.c() - totalWidth) / 2;
        for (int i = 0; i < 3; i++) {
            stars[i].f(0);
            // All three stars are positioned and animated, but only those with i below count get
            // b(true).
            stars[i].b(i < count);
            stars[i].c(initialX + i * starWidth);
            stars[i].c(i * 2 + 1);
            // The first step grows by two thirds for each star: 0, 0.667 and 1.333.
            stars[i].a(new p(
                    new StarAnimationCallback(this),
                    new c(0.6666667f * i),
                    new o(0.3f, 0, 1, e.a())));
        }
    }
}
