/*
 * Holds the game's texture regions as public fields, all filled in one pass by loadAllTextures,
 * which calls TextureLoader for each asset and then loadMenuTextures. The fields stay null until
 * that call, so it must run once, after TextureLoader.initialize, before any field is read. Single
 * images come back as b, grid sheets as e split by a column and row count, and numbered series as
 * b arrays.
 */
package com.talvovex.sprites;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.e;

public final class GameTextures {
	public b background;

	public b introImage;

	public b fog;

	public e fireBackground;

	public b expressionBoard;

	public b progressBar;

	public b progressIcon;

	public b scoreboard;

	public b blurVision;

	public e hearts;

	public b bannerBackground;

	public b bannerFinal;

	public b newBadge;

	public b bannerBoss;

	public e bannerStart;

	/**
	 * Filled by loadTextureSequence, so its length is the requested count, 2 here.
	 */
	public b[] trees;

	public b[] clouds;

	public b tramBackground;

	public b tramMoney;

	public b tramSubBackground;

	public e tramGun;

	/**
	 * Four entries, from pause_button0.png to pause_button3.png.
	 */
	public b[] pauseButtons;

	public b pauseBackground;

	public b hud;

	public b hudTouch;

	public b hudChangeWeapon;

	public b hudPause;

	public b victoryDiagram;

	public b failDiagram;

	public e levelButtons;

	public e levelStars;

	public e levelText;

	public e projectile;

	public b exitButton;

	public e gunIcons;

	public b loadingTopmostRegion;

	public e loadingBarRegion;

	public e loadingMummyRegion;

	/**
	 * Indexed by kind 0 to 3, where 3 is the boss; loadAllTextures fills all four.
	 */
	public e[] mummyAppear;

	public e[] mummyMoving;

	public e[][] mummyDestroy;

	public b[] menuBackgrounds;

	public e bigButton;

	public e smallButton;

	public e levelSelect;

	public e starIcon;

	public e selectTitle;

	public b selectBackground;

	public b selectChangeBackground;

	public b aboutPanel;

	public b settingSound;

	public b settingMusic;

	public b settingBackground;

	public b volumeBlank;

	public b volumeFill;

	public b backButton;

	public e[] buttonTextures;

	/**
	 * loadAllTextures calls this after the tram textures and before buttonTextures.
	 * menuBackgrounds gets five images, background0.png to background4.png in the same folder.
	 */
	private void loadMenuTextures() {
		this.menuBackgrounds = TextureLoader.loadTextureSequence("gfx/fuckvin/background", 5);
		this.bigButton = TextureLoader.loadTiledTexture("gfx/fuckvin/button_big.png", 4, 4);
		this.smallButton = TextureLoader.loadTiledTexture("gfx/fuckvin/button_small.png", 5, 4);
		this.selectBackground = TextureLoader.loadTexture("gfx/fuckvin/select_background.png");
		this.selectChangeBackground = TextureLoader.loadTexture("gfx/fuckvin/select_changebackground.png");
		this.selectTitle = TextureLoader.loadTiledTexture("gfx/fuckvin/select_title.png", 1, 2);
		this.backButton = TextureLoader.loadTexture("gfx/fuckvin/button_back.png");
		this.levelSelect = TextureLoader.loadTiledTexture("gfx/fuckvin/level.png", 5, 2);
		this.starIcon = TextureLoader.loadTiledTexture("gfx/fuckvin/star.png", 1, 5);
		this.aboutPanel = TextureLoader.loadTexture("gfx/fuckvin/about.png");
		this.settingBackground = TextureLoader.loadTexture("gfx/fuckvin/setting_background.png");
		this.settingMusic = TextureLoader.loadTexture("gfx/fuckvin/setting_music.png");
		this.settingSound = TextureLoader.loadTexture("gfx/fuckvin/setting_sound.png");
		this.volumeBlank = TextureLoader.loadTexture("gfx/fuckvin/setting_volume_blank.png");
		this.volumeFill = TextureLoader.loadTexture("gfx/fuckvin/setting_volume_fill.png");
		this.exitButton = TextureLoader.loadTexture("gfx/fuckvin/exit.png");
	}

	/**
	 * Loads assets in a fixed order. If any asset fails, TextureLoader throws a RuntimeException,
	 * and every field assigned after that point stays unset.
	 */
	public void loadAllTextures() {
		int i;
		// The background alone goes through loadBitmapTexture, which sizes its atlas from the
		// image's own width and height.
		this.background = TextureLoader.loadBitmapTexture("gfx/gacon/background0.png");
		this.introImage = TextureLoader.loadTexture("gfx/gacon/chigiang.png");
		// The loader appends the index and .png to the base name, giving cloud0.png, cloud1.png
		// and cloud2.png.
		this.clouds = TextureLoader.loadTextureSequence("gfx/gacon/cloud", 3);
		this.progressBar = TextureLoader.loadTexture("gfx/gacon/progress_bar.png");
		this.progressIcon = TextureLoader.loadTexture("gfx/gacon/progress_icon.png");
		this.hud = TextureLoader.loadTexture("gfx/gacon/hud.png");
		this.hudTouch = TextureLoader.loadTexture("gfx/gacon/hud_touch.png");
		this.hudChangeWeapon = TextureLoader.loadTexture("gfx/gacon/hud_changeweapon.png");
		this.hudPause = TextureLoader.loadTexture("gfx/gacon/hud_pause.png");
		this.trees = TextureLoader.loadTextureSequence("gfx/gacon/tree", 2);
		this.expressionBoard = TextureLoader.loadTexture("gfx/gacon/expressionboard.png");
		this.scoreboard = TextureLoader.loadTexture("gfx/gacon/scoreboard.png");
		// Tiled sheets pass columns, then rows: heart.png is split 3 by 3, and projectile.png into
		// 6 columns by 5 rows.
		this.hearts = TextureLoader.loadTiledTexture("gfx/gacon/heart.png", 3, 3);
		this.gunIcons = TextureLoader.loadTiledTexture("gfx/gacon/gun.png", 2, 2);
		this.projectile = TextureLoader.loadTiledTexture("gfx/gacon/projectile.png", 6, 5);
		bannerStart = TextureLoader.loadTiledTexture("gfx/gacon/banner_start.png", 1, 10);
		bannerFinal = TextureLoader.loadTexture("gfx/gacon/banner_final.png");
		bannerBoss = TextureLoader.loadTexture("gfx/gacon/banner_boss.png");
		bannerBackground = TextureLoader.loadTexture("gfx/gacon/banner_background.png");
		this.blurVision = TextureLoader.loadTexture("gfx/gacon/blurvision.png");
		this.pauseBackground = TextureLoader.loadTexture("gfx/gacon/pause_background.png");
		this.pauseButtons = TextureLoader.loadTextureSequence("gfx/gacon/pause_button", 4);
		this.victoryDiagram = TextureLoader.loadTexture("gfx/gacon/diagvictory.png");
		this.failDiagram = TextureLoader.loadTexture("gfx/gacon/diagfail.png");
		this.levelButtons = TextureLoader.loadTiledTexture("gfx/gacon/levelbutton.png", 2, 3);
		this.levelStars = TextureLoader.loadTiledTexture("gfx/gacon/levelstar.png", 2, 3);
		this.levelText = TextureLoader.loadTiledTexture("gfx/gacon/textlevel.png", 1, 5);
		this.fog = TextureLoader.loadTexture("gfx/gacon/fog.png");
		this.fireBackground = TextureLoader.loadTiledTexture("gfx/gacon/background1_fire.png", 2, 2);
		this.newBadge = TextureLoader.loadTexture("gfx/gacon/new.png");
		// Each of the three mummy arrays has room for four kinds. Slots 0 to 2 are filled by the
		// first loop and slot 3 by the boss loop.
		this.mummyAppear = new e[4];
		this.mummyMoving = new e[4];
		// Indexed [kind][stage], with four stages for each kind.
		this.mummyDestroy = new e[4][4];

		// For kind 1 this loads mummy_appear1.png at 3 by 3, mummy_moving1.png at 5 columns by 1
		// row, and mummy_destroy1_0.png to mummy_destroy1_3.png.
		for (i = 0; i < 3; i++) {
			this.mummyAppear[i] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/mummy_appear" + i + ".png", 3, 3);
			this.mummyMoving[i] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/mummy_moving" + i + ".png", 5, 1);
			for (int j = 0; j < 4; j++) {
				this.mummyDestroy[i][j] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/mummy_destroy" + i + "_" + j
						+ ".png", 3, 3);
			}
		}

		// the last slot holds the boss
		for (i = 0; i <= 0; i++) {
			// The loop body runs once, with i equal to 0. It loads boss_appear0.png,
			// boss_moving0.png and boss_destroy0_0.png to boss_destroy0_3.png, and stores them at
			// the fixed index 3.
			this.mummyAppear[3] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/boss_appear" + i
					+ ".png", 3, 3);
			this.mummyMoving[3] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/boss_moving" + i
					+ ".png", 5, 1);
			for (int j = 0; j < 4; j++) {
				this.mummyDestroy[3][j] = TextureLoader.loadTiledTexture("gfx/gacon/mummy/boss_destroy"
						+ i + "_" + j + ".png", 3, 3);
			}
		}

		this.tramBackground = TextureLoader.loadTexture("gfx/tramtrantrui/background.png");
		this.tramGun = TextureLoader.loadTiledTexture("gfx/tramtrantrui/gun.png", 2, 4);
		this.tramMoney = TextureLoader.loadTexture("gfx/tramtrantrui/money.png");
		this.tramSubBackground = TextureLoader.loadTexture("gfx/tramtrantrui/subbackground.png");

		// Menu textures load after the game and tram assets, so a failure here leaves only menu
		// and button fields unset.
		loadMenuTextures();

		// Each button sheet has its own grid, in columns by rows: 2 by 2, 4 by 3, 2 by 3 and 4 by
		// 2.
		this.buttonTextures = new e[4];
		this.buttonTextures[0] = TextureLoader.loadTiledTexture("gfx/button0.png", 2, 2);
		this.buttonTextures[1] = TextureLoader.loadTiledTexture("gfx/button1.png", 4, 3);
		this.buttonTextures[2] = TextureLoader.loadTiledTexture("gfx/button2.png", 2, 3);
		this.buttonTextures[3] = TextureLoader.loadTiledTexture("gfx/button3.png", 4, 2);
	}

}
