/*
 * Builds the pause menu: a nearly opaque background, a centred panel with four buttons (fade out,
 * restart, quit, options) and an options scene that starts hidden. fadeIn shows the scene from 0
 * and passes the buttons to rootScene.a. fadeOutAndExit reverses this and ends by running the
 * stored callback. The options button detaches the buttons while the options scene is open, and
 * ResetRunnable brings the menu back when it closes.
 */
package com.talvovex.game.score;

import com.talvovex.core.GameContext;
import com.talvovex.intro.menu.OptionsScene;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.TapSprite;

import org.andengine.c.a_2;
import org.andengine.c.a.o;
import org.andengine.d.h.a.b;

/**
 * Quản lý menu chính
 */
public final class PauseMenuScene extends a_2 {

    private org.andengine.c.b.a_2 background;
    private RenderSprite panel;
    private TapSprite[] buttons;
    /**
     * Package-private so OptionsClickListener and CloseOptionsRunnable can reach it.
     */
    OptionsScene optionsScene;
    /**
     * Package-private so FadeOutFinishedCallback can run it; setCallback replaces any earlier
     * value.
     */
    Runnable callback;

    public PauseMenuScene() {
        // Khoi tao
        e(360, 240);

        // Nen tối
        background = EntityFactory.createBackground();
        background.b(0, 0, 0);
        background.h(0.95f);

        // Nen chuyen
        b(background);

        // Ban lam viec
        panel = EntityFactory.createSprite(0, 0, GameContext.textures.pauseBackground);
        // This uses half of what is left of 720 and 480. A panel.c() of 400 gives an x of 160.
        panel.b((720 - panel.c()) / 2, (480 - panel.d()) / 2);
        b(panel);

        // Cac nut ma
        buttons = new TapSprite[4];
        for (int i = 0; i < buttons.length; i++) {
            // Button i takes pauseButtons[i], so that array needs at least four entries or this
            // throws.
            buttons[i] = EntityFactory.createFrame(0, 0, GameContext.textures.pauseButtons[i]);
            panel.b(buttons[i]);
        }
        // All four buttons share x 106, with y steps of 59, 56 and 56 down the panel.
        buttons[0].b(106, 65);
        buttons[1].b(106, 124);
        buttons[2].b(106, 180);
        buttons[3].b(106, 236);

        // Them xử lý sự kiện
        buttons[0].setListener(new FadeOutClickListener(this));
        buttons[1].setListener(new RestartClickListener(this));
        buttons[2].setListener(new QuitClickListener(this));
        buttons[3].setListener(new OptionsClickListener(this));

        // Cac options
        optionsScene = new OptionsScene();
        // The options scene starts with b(false) and stays that way until OptionsClickListener
        // calls fadeIn.
        optionsScene.b(false);
        b(optionsScene);
    }

    /**
     * This is the reverse of attachButtons, so the two must stay paired for every button.
     */
    void detachButtons() {
        for (int i = 0; i < buttons.length; i++) {
            GameContext.rootScene.b((org.andengine.c.c.d) buttons[i]);
        }
    }

    public void attachButtons() {
        for (int i = 0; i < buttons.length; i++) {
            GameContext.rootScene.a(buttons[i]);
        }
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Both backHandler and the buttons are dropped before the 0.75 modifier starts.
     * FadeOutFinishedCallback then runs the stored callback when it ends.
     */
    public void fadeOutAndExit() {
        // The background goes at once rather than fading with the rest.
        background.b(false);
        // With backHandler null, back does nothing while the menu is leaving.
        GameContext.backHandler = null;
        detachButtons();
        a(new o(0.75f, new FadeOutFinishedCallback(this)));
    }

    /**
     * The value passed to f(0) is the same 0 that the 0.75 modifier begins at.
     */
    public void fadeIn() {
        f(0);
        b(true);
        background.b(true);
        // attachButtons runs before the modifier starts, mirroring fadeOutAndExit, which calls
        // detachButtons before its own.
        attachButtons();
        a(new o(0.75f, 0, 1, b.a()));
    }
}
