/*
 * Builds a scene of sprites, text entities and fourteen TouchButtons, then exposes methods that
 * the game calls to update them. The shown TileSelectListener and TileHitListener route taps into
 * onTileSelected and onTileFailed. Every protected onTile method first calls showTileEffect, then
 * either edits the numeric value or forwards to the ScreenController given to setListener. The
 * value is built digit by digit in onTileMatched and kept at or below 99999. setValue,
 * setPageNumber and showCombo each re-place their text inside a fixed RectF, and the listener
 * classes in this package read the package-private banner and bonusIcon fields.
 */
package com.talvovex.game.score;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.c.a_2;
import org.andengine.c.e.e;
import org.andengine.c.e.f;
import org.andengine.c.f.b_2;

import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.intro.menu.WeaponShopScene;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.TouchButton;

public final class ScoreScene extends a_2 {
    /**
     * Boxes inside which setValue, setPageNumber and showCombo place their text, using (box extent
     * minus text extent) / 2 on each axis.
     */
    private static final RectF digitBounds = new RectF(284, 113, 428, 163);
    private static final RectF counterBounds = new RectF(7, 5, 103, 23);
    private static final RectF comboBounds = new RectF(552, 120, 647, 153);

    /**
     * Corners of the ten digit buttons, indexed by button id. Ids 1 to 5 run left to right at y
     * 15, ids 6 to 9 at y 67, and id 0 sits after 9 at x 435, y 67.
     */
    private static final PointF[] slotPositions = new PointF[] {
            new PointF(435, 67),
            new PointF(226, 15),
            new PointF(279, 15),
            new PointF(331, 15),
            new PointF(383, 15),
            new PointF(435, 15),
            new PointF(226, 67),
            new PointF(279, 67),
            new PointF(331, 67),
            new PointF(383, 67),
    };

    /**
     * Shared width and height passed to every digit button.
     */
    private static final PointF slotSize = new PointF(51, 51);

    /**
     * Number shown by valueText; only setValue writes it.
     */
    private int value = 0;
    /**
     * Null until setListener is called; each forwarding onTile method checks it before calling.
     */
    private ScreenController listener = null;

    private e header = EntityFactory.createPlainSprite(475, 15, GameContext.textures.progressBar);
    private e headerText;
    private e pageLabel;
    private b_2 pageNumber;
    private e root;
    private e leftGlow;
    private e leftFlag;
    private e rightFlag;
    /**
     * Holds the four fixed buttons first, then the ten digit buttons, so enableTiles and
     * disableTiles reach all fourteen.
     */
    private LinkedList slots;
    private b_2 valueText;
    private f lives;
    /**
     * Package-private so DismissListener, PostActionListener and HideBannerListener can start its
     * modifier or call b(false) on it.
     */
    e banner;
    private b_2 combo;
    /**
     * Package-private so HideBonusListener can call b(false) on it.
     */
    RenderSprite bonusIcon;

    public ScoreScene() {
        // Header
        b(header);

        headerText = EntityFactory.createPlainSprite(0, 0, GameContext.textures.progressIcon);
        // Passes half the gap between header.d() and headerText.d() to headerText.d, placing it
        // midway along that measure.
        headerText.d((header.d() - headerText.d()) / 2);
        // With position 0 the modifier's target is 0 minus half of headerText.c().
        moveTitle(0);
        header.b(headerText);

        pageLabel = EntityFactory.createPlainSprite(0, 0, GameContext.textures.scoreboard);
        // Midway across header along c(), offset by header.m(), at a fixed 40.
        pageLabel.b(header.m() + (header.c() - pageLabel.c()) / 2, 40 );
        b(pageLabel);

        pageNumber = new b_2(GameContext.font, "000000", EntityFactory.getTextureManager());
        setPageNumber(0);
        pageLabel.b(pageNumber);

        root = EntityFactory.createPlainSprite(0, 0, GameContext.textures.hud);
        root.d(480 - root.d());
        b(root);

        leftFlag = EntityFactory.createPlainSprite(-4, 134, GameContext.textures.hudChangeWeapon);
        leftFlag.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
                        new org.andengine.c.a.n(5, -30, 30),
                        new org.andengine.c.a.n(5, 30, -30))));
        root.b(leftFlag);

        leftGlow = EntityFactory.createPlainSprite(0, 0, GameContext.textures.newBadge);
        leftGlow.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
                new org.andengine.c.a.a(1, 1, 0.3f, org.andengine.d.h.a.i.a()),
                new org.andengine.c.a.a(1, 0.3f, 1, org.andengine.d.h.a.i.a()))));
        // Starts with b(false); refreshGlow later sets it from
        // WeaponShopScene.hasAffordableWeapon().
        leftGlow.b(false);
        leftFlag.b(leftGlow);

        rightFlag = EntityFactory.createPlainSprite(672, 134, GameContext.textures.hudPause);
        rightFlag.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
                new org.andengine.c.a.n(5, -30, 30),
                new org.andengine.c.a.n(5, 30, -30))));
        root.b(rightFlag);

        // Display
        slots = new LinkedList();
        // Its handler ends in listener.openWeaponShop().
        final TouchButton weaponButton = new TouchButton(0, 120, 64, 56, EntityFactory.getTextureManager());
        // TileSelectListener keeps this button so onTileSelected can draw the tap effect over it.
        weaponButton.setListener(new TileSelectListener(this, weaponButton));
        root.b(weaponButton);
        slots.add(weaponButton);

        // Its handler goes through onTileFailed and ends in listener.openPauseMenu().
        final TouchButton pauseButton = new TouchButton(653, 122, 67, 54, EntityFactory.getTextureManager());
        pauseButton.setListener(new TileHitListener(this, pauseButton));
        root.b(pauseButton);
        slots.add(pauseButton);

        final TouchButton clearButton = new TouchButton(170, 121, 108, 55, EntityFactory.getTextureManager());
        clearButton.setListener(new ShowPanelAction(this, clearButton));
        root.b(clearButton);
        slots.add(clearButton);

        final TouchButton fireButton = new TouchButton(428, 120, 116, 56, EntityFactory.getTextureManager());
        fireButton.setListener(new HidePanelAction(this, fireButton));
        root.b(fireButton);
        slots.add(fireButton);

        // The loop index becomes both the slotPositions index and the id that onTileMatched
        // appends to the value.
        for (int i = 0; i < 10; ++i) {
            final TouchButton button = new TouchButton(slotPositions[i].x, slotPositions[i].y, slotSize.x, slotSize.y, EntityFactory.getTextureManager());
            button.id = i;
            button.setListener(new RemovePanelAction(this, button));
            root.b(button);
            slots.add(button);
        }

        valueText = new b_2(0, 0, GameContext.font, "99999", 6, EntityFactory.getTextureManager());
        GameContext.register(valueText);
        root.b(valueText);
        // setValue(0) gives the text its first content, position and f scale.
        setValue(0);

        lives = EntityFactory.createTiledEntity(90, 125, GameContext.textures.hearts);
        root.b(lives);
        // updateLives(6) maps the full count to tile index 6 - 6 + 1 = 1.
        updateLives(6);

        banner = EntityFactory.createPlainSprite(0, 0, GameContext.textures.bannerBackground);
        banner.b(false);
        // Places the banner midway in the 480 extent, the same figure used for d-centering
        // throughout the scene.
        banner.d((480 - banner.d()) / 2);
        b(banner);

        combo = new b_2(GameContext.font, "x99", EntityFactory.getTextureManager());
        // combo and bonusIcon start with b(false); showCombo and showBonus are the places here
        // that pass true.
        combo.b(false);
        root.b(combo);

        bonusIcon = EntityFactory.createSprite(GameContext.textures.blurVision);
        bonusIcon.b(false);
        b(bonusIcon);
    }

    /**
     * Resets banner with h(0) and b(true), then starts a 0.3-second modifier from 0 to 1 with no
     * listener. animateBanner and showResult call it after adding their own sprite.
     */
    private void showBanner() {
        banner.h(0);
        banner.b(true);
        banner.a(new org.andengine.c.a.a(0.3f, 0, 1, org.andengine.d.h.a.j.a()));
    }

    /**
     * Builds an org.andengine.opengl.c.c.d over hudTouch's a() using the button's own m(), n(),
     * c() and d(), and places the effect sprite at that same m(), n(). Its 0.5-second modifier
     * carries a RemoveSpriteListener for that sprite.
     */
    private void showTileEffect(TouchButton button) {
        final org.andengine.opengl.c.c.d region = new org.andengine.opengl.c.c.d(GameContext.textures.hudTouch.a(), button.m(), button.n(), button.c(), button.d());
        final e effect = EntityFactory.createPlainSprite(button.m(), button.n(), region);
        effect.a(new org.andengine.c.a.a(0.5f, 1.0f, 0, new RemoveSpriteListener(this, effect), org.andengine.d.h.a.h.a()));
        root.b(effect);
    }

    public final void refreshGlow() {
        leftGlow.b(WeaponShopScene.hasAffordableWeapon());
    }

    /**
     * Moves bonusIcon to the given point, applies h(1) and b(true), then starts a 1.3-second
     * modifier whose HideBonusListener calls b(false) on the icon.
     */
    public final void showBonus(float x, float y) {
        bonusIcon.b(x, y, 0);
        bonusIcon.h(1);
        bonusIcon.b(true);
        bonusIcon.a(new org.andengine.c.a.a(1.3f, 1.0f, 0.0f, new HideBonusListener(this), org.andengine.d.h.a.h.a()));
    }

    /**
     * Places the text inside digitBounds (144 by 50) and sets f to 40 divided by its d(). For
     * example, c() 60 and d() 20 give x = 284 + 42 = 326, y = 113 + 15 = 128 and scale 2.
     */
    public final void setValue(int value) {
        this.value = value;
        this.valueText.a(String.valueOf(this.value));
        this.valueText.b(digitBounds.left + (digitBounds.width() - valueText.c()) / 2, digitBounds.top + (digitBounds.height() - valueText.d()) / 2);
        this.valueText.f(40f / this.valueText.d());
    }

    /**
     * Adds a new tiled entity from bannerStart.k() showing tile index texture. Its sequence is
     * EmptyListener, then a 0.75-second k from its start m to (720 - c()) / 2, then a 1.5-second
     * c, then an org.andengine.c.a.m holding PostActionListener, a 1.5-second j and a 1.5-second o
     * from p() to 0.8.
     */
    public final void animateBanner(int texture, Runnable action) {
        // The local name shadows the banner field, so the showBanner() call below acts on the
        // field, not on this entity.
        final f banner = EntityFactory.createTiledEntity(0, 0, GameContext.textures.bannerStart.k());
        banner.f(1.5f);
        banner.b(-banner.f(), (480 - banner.d()) / 2);
        banner.c(texture);
        banner.a(new org.andengine.c.a.p(
                new EmptyListener(this),
                new org.andengine.c.a.k(0.75f, banner.m(), (720 - banner.c()) / 2),
                new org.andengine.c.a.c(1.5f),
                new org.andengine.c.a.m(new PostActionListener(this, action),
                        new org.andengine.c.a.j(1.5f, (720 - banner.c()) / 2, (720 - banner.c()) / 2, banner.n(), 20, org.andengine.d.h.a.j.a()),
                        new org.andengine.c.a.o(1.5f, banner.p(), 0.8f)
                )));
        b(banner);
        showBanner();
    }

    protected final void onTileSelected(TouchButton button) {
        showTileEffect(button);
        // Tapping weaponButton ends in listener.openWeaponShop().
        if (listener != null) listener.openWeaponShop();
    }

    public final void setListener(ScreenController listener) {
        this.listener = listener;
    }

    /**
     * Starts the header's sequence, a 0.5 c followed by a 2-second o from 1 to 0. It then plays
     * SOUND_RESULT and adds bannerBoss when win is true, bannerFinal otherwise.
     */
    public final void showResult(boolean win) {
        header.a(new org.andengine.c.a.p(new org.andengine.c.a.c(0.5f), new org.andengine.c.a.o(2.0f, 1.0f, 0.0f, org.andengine.d.h.a.c.a())));

        final e sprite = EntityFactory.createPlainSprite(0, 0, win ? GameContext.textures.bannerBoss : GameContext.textures.bannerFinal);

        LifecycleManager.play(LifecycleManager.SOUND_RESULT);

        // f(6.0f) matches the start value of the 1-second o below, which runs from 6 to 1.
        sprite.f(6.0f);
        sprite.h(0);
        // Places the sprite midway in the 720 by 480 extents used across this scene.
        sprite.b((720 - sprite.c()) / 2, (480 - sprite.d()) / 2);
        // DismissListener heads the sequence and later removes this sprite and starts the banner's
        // 0.3-second modifier.
        sprite.a(new org.andengine.c.a.p(new DismissListener(this, sprite),
                new org.andengine.c.a.m(new org.andengine.c.a.a(1.0f, 0, 1, org.andengine.d.h.a.h.a()),
                        new org.andengine.c.a.o(1.0f, 6.0f, 1, org.andengine.d.h.a.h.a())),
                new org.andengine.c.a.c(2.0f),
                new org.andengine.c.a.a(0.5f)));
        b(sprite);

        showBanner();
    }

    public final int getValue() {
        return value;
    }

    /**
     * position is a fraction of header.c(). For example, 0.5 with header.c() 200 and
     * headerText.c() 40 targets 100 - 20 = 80. w() runs before the new modifier is added.
     */
    public final void moveTitle(float position) {
        headerText.w();
        headerText.a(new org.andengine.c.a.k(0.5f, headerText.m(), header.c() * position - headerText.c() / 2));
    }

    /**
     * Maps a count to a tile index: 6 gives 1, 3 gives 4, 1 gives 6, and 0 or any negative gives
     * 0. At 2 or fewer, including 0, a looping pair of 2-second modifiers is added after w() and
     * h(1); above 2 only w() and h(1) run.
     */
    public final void updateLives(int lives) {
        if (lives > 0) this.lives.c(6 - lives + 1);
        else this.lives.c(0);

        this.lives.w();
        this.lives.h(1);

        if (lives <= 2) {
            this.lives.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
                    new org.andengine.c.a.a(2, 1, 0.3f, org.andengine.d.h.a.i.a()),
                    new org.andengine.c.a.a(2, 0.3f, 1, org.andengine.d.h.a.i.a()))));
        }
    }

    /**
     * Shows the tap effect and resets the value to 0, dropping every entered digit.
     */
    protected final void onTileMissed(TouchButton button) {
        showTileEffect(button);
        setValue(0);
    }

    /**
     * Passes each slots button, cast to org.andengine.c.c.d, to GameContext.rootScene.a;
     * disableTiles does the same through rootScene.b.
     */
    public final void enableTiles() {
        final Iterator iterator = this.slots.iterator();
        while (iterator.hasNext())
            GameContext.rootScene.a((org.andengine.c.c.d) iterator.next());
    }

    /**
     * Scales by the smaller ratio against counterBounds (96 by 18), then places the text midway
     * and adds a pair of 0.5-second o modifiers up to 1.3 times p() and back. For example, c() 48
     * and d() 12 give min(2, 1.5) = 1.5.
     */
    public final void setPageNumber(int number) {
        pageNumber.a(String.valueOf(number));
        pageNumber.f(Math.min(counterBounds.width() / pageNumber.c(), counterBounds.height() / pageNumber.d()));
        pageNumber.b(counterBounds.left + (counterBounds.width() - pageNumber.c()) / 2, counterBounds.top + (counterBounds.height() - pageNumber.d()) / 2);
        pageNumber.a(new org.andengine.c.a.p(
                new org.andengine.c.a.o(0.5f, pageNumber.p(), pageNumber.p() * 1.3f),
                new org.andengine.c.a.o(0.5f, pageNumber.p() * 1.3f, pageNumber.p())));
    }

    /**
     * Shows the effect even with no listener set; only the fire call depends on it.
     */
    protected final void onTileClicked(TouchButton button) {
        showTileEffect(button);
        // Tapping fireButton hands this scene to the listener.
        if (listener != null) listener.fire(this);
    }

    /**
     * Runs on combo: HideTargetListener, then one org.andengine.c.a.m holding b from s(), l from
     * n() to n() - 60, and a 1-second o doubling p(). Then a 1-second c and a 1-second o from
     * double p() down to 0.
     */
    public final void playComboAnimation() {
        combo.a(new org.andengine.c.a.p(new HideTargetListener(this),
                new org.andengine.c.a.m(
                        new org.andengine.c.a.b(combo.s(), new org.andengine.d.d.a()),
                        new org.andengine.c.a.l(combo.n(), combo.n() - 60),
                        new org.andengine.c.a.o(1, combo.p(), combo.p() * 2)),
                new org.andengine.c.a.c(1),
                new org.andengine.c.a.o(1, combo.p() * 2, 0, org.andengine.d.h.a.a.a())
        ));
    }

    /**
     * Writes "x" plus the size, then places and scales the text inside comboBounds (95 by 33), as
     * setPageNumber does.
     */
    public final void showCombo(int comboSize) {
        combo.a("x" + comboSize);
        combo.b(comboBounds.left + (comboBounds.width() - combo.c()) / 2, comboBounds.top + (comboBounds.height() - combo.d()) / 2);
        combo.f(Math.min(comboBounds.width() / combo.c(), comboBounds.height() / combo.d()));

        // Start and end values are read before d(fm) and f(fmf) change combo, so the sequence
        // returns it to the laid-out n() and p().
        float fm = combo.n() - 60;
        float to = combo.n();
        float fmf = combo.p() * 2;
        float tof = combo.p();

        combo.d(fm);
        combo.f(fmf);

        combo.a(new org.andengine.c.a.p(
                new org.andengine.c.a.c(1),
                new org.andengine.c.a.m(
                        new org.andengine.c.a.l(fm, to, org.andengine.d.h.a.i.a()),
                        new org.andengine.c.a.o(1, fmf, tof, org.andengine.d.h.a.i.a()))
        ));
        combo.b(true);
    }

    /**
     * Appends the digit: value 123 and id 4 give 4 + 1230 = 1234. From value 10000 on, any digit
     * gives at least 100000, so the value stays unchanged.
     */
    protected final void onTileMatched(TouchButton button) {
        showTileEffect(button);
        LifecycleManager.play(LifecycleManager.SOUND_MATCH);
        // append the tapped digit to the current value
        final int number = button.id + value * 10;
        if (number <= 99999) setValue(number);
    }

    /**
     * Shows the effect even with no listener set; only openPauseMenu depends on it.
     */
    protected final void onTileFailed(TouchButton button) {
        showTileEffect(button);
        if (listener != null) listener.openPauseMenu();
    }

    /**
     * Mirror of enableTiles, handing every button to rootScene.b.
     */
    public final void disableTiles() {
        final Iterator iterator = this.slots.iterator();
        while (iterator.hasNext())
            GameContext.rootScene.b((org.andengine.c.c.d) iterator.next());
    }
}
