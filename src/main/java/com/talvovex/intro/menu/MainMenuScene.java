/*
 * Main menu controller: onSceneReady builds three layers, fills them with the animated background,
 * seven buttons and the sub-screens, then starts the menu ambience. Each show method follows the
 * same steps. It hides the buttons, gives the screen a close task, installs a screen-specific
 * GameContext.backHandler, and then opens the screen. show() restores the buttons and points back
 * at the exit dialog. The constructor publishes the instance as GameContext.mainMenu, which
 * ShowExitDialogTask depends on, so it must exist before any back press reaches that task.
 */
package com.talvovex.intro.menu;

import org.andengine.c.a_2;
import org.andengine.c.a.c;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a.n;
import org.andengine.c.a.p;
import org.andengine.c.c.d;

import com.talvovex.intro.SceneReadyListener;

/**
 * Builds the menu once the parent scene is ready, and switches between the buttons, level select,
 * options, shop, exit dialog and about panel.
 */
public final class MainMenuScene implements SceneReadyListener {

	/**
	 * hideButtons and showButtons each list all seven of these by hand; a new button must be added
	 * to both, or it would be left in rootScene or never come back.
	 */
	private AnimatedButton playButton;
	private AnimatedButton optionsButton;
	private AnimatedButton creditsButton;
	private AnimatedButton helpButton;
	private AnimatedButton scoresButton;
	private AnimatedButton quitButton;
	private AnimatedButton shopButton;

	/**
	 * Created in onSceneReady and null until then.
	 */
	private a_2 backgroundLayer;
	private a_2 buttonLayer;
	private a_2 sceneLayer;

	/**
	 * Package-visible so the close and back tasks can reach them; all are null until onSceneReady
	 * runs, so no show method may be called earlier.
	 */
	LevelSelectScene levelSelectScene;
	OptionsScene optionsScene;
	WeaponShopScene weaponShopScene;
	ExitDialog exitDialog;

	com.talvovex.ui.RenderSprite aboutPanel;

	public MainMenuScene() {
		// Global registration; ShowExitDialogTask reaches the menu only through this static field.
		com.talvovex.core.GameContext.mainMenu = this;
	}

	/**
	 * Level select uses setOnFinished and enterScene where the other screens use setCloseCallback
	 * and fadeIn. The order is the same: hide buttons, set the finish task, replace the back
	 * handler, then enter.
	 */
	final void showLevelSelect() {
		hideButtons();
		levelSelectScene.setOnFinished(new LevelSelectCloseTask(this));
		com.talvovex.core.GameContext.backHandler = new LevelSelectBackListener(this);
		levelSelectScene.enterScene();
	}

	/**
	 * Removes all seven buttons from GameContext.rootScene via b(); showButtons adds them back with
	 * a().
	 */
	final void hideButtons() {
		com.talvovex.core.GameContext.rootScene.b((d) playButton);
		com.talvovex.core.GameContext.rootScene.b((d) optionsButton);
		com.talvovex.core.GameContext.rootScene.b((d) shopButton);
		com.talvovex.core.GameContext.rootScene.b((d) helpButton);
		com.talvovex.core.GameContext.rootScene.b((d) scoresButton);
		com.talvovex.core.GameContext.rootScene.b((d) creditsButton);
		com.talvovex.core.GameContext.rootScene.b((d) quitButton);
	}

	/**
	 * The shop gets WeaponShopCloseTask as its close callback; WeaponShopFadeListener posts it
	 * once the shop's fade ends.
	 */
	final void showWeaponShop() {
		hideButtons();
		weaponShopScene.setCloseCallback(new WeaponShopCloseTask(this));
		com.talvovex.core.GameContext.backHandler = new WeaponShopBackListener(this);
		weaponShopScene.fadeIn();
	}

	final void showOptions() {
		hideButtons();
		optionsScene.setCloseCallback(new OptionsCloseTask(this));
		com.talvovex.core.GameContext.backHandler = new OptionsBackListener(this);
		optionsScene.fadeIn();
	}

	/**
	 * The about panel has no close callback, so leaving it is handled by AboutPanelBackListener
	 * alone. f(0) is applied again on each show, so the o modifier always starts from the same
	 * state as after onSceneReady.
	 */
	final void showAboutPanel() {
		hideButtons();
		com.talvovex.core.GameContext.backHandler = new AboutPanelBackListener(this);
		aboutPanel.f(0);
		aboutPanel.b(true);
		aboutPanel.a(new org.andengine.c.a.o(0.75f, 0.0f, 1.0f));
		com.talvovex.core.GameContext.rootScene.a(aboutPanel);
	}

	/**
	 * Counterpart of hideButtons with a() in place of b(), in the same button order; show() calls
	 * it.
	 */
	public final void showButtons() {
		com.talvovex.core.GameContext.rootScene.a(playButton);
		com.talvovex.core.GameContext.rootScene.a(optionsButton);
		com.talvovex.core.GameContext.rootScene.a(shopButton);
		com.talvovex.core.GameContext.rootScene.a(helpButton);
		com.talvovex.core.GameContext.rootScene.a(scoresButton);
		com.talvovex.core.GameContext.rootScene.a(creditsButton);
		com.talvovex.core.GameContext.rootScene.a(quitButton);
	}

	/**
	 * Every call creates new layers, sprites, buttons and sub-screens and overwrites all the
	 * fields, so it is expected to run once per parent scene.
	 */
	@Override
	public final void onSceneReady(a_2 parentScene) {
		// Init layers
		backgroundLayer = new a_2();
		// The three layers are attached to parentScene first and filled afterwards, background,
		// then buttons, then sub-screens.
		parentScene.b(backgroundLayer);
		buttonLayer = new a_2();
		parentScene.b(buttonLayer);
		sceneLayer = new a_2();
		parentScene.b(sceneLayer);

		// Background texture
		com.talvovex.ui.RenderSprite background = com.talvovex.sprites.EntityFactory.createSprite(0, 0,
				com.talvovex.core.GameContext.textures.menuBackgrounds[0]);
		// menuBackgrounds indices 0 to 4 are all used in this method, so that array needs at least
		// five entries.
		backgroundLayer.b(background);

		// Animated sun path
		com.talvovex.game.ui.PathSprite pathSprite = new com.talvovex.game.ui.PathSprite(0,
				com.talvovex.core.GameContext.textures.introImage, com.talvovex.sprites.EntityFactory.getTextureManager());
		pathSprite.a(new i(new p(new n(1.5f, 0, 15),
				new n(1.5f, 15, 0))));
		// The endpoints x -360 and 1080 both lie outside 0 to 720, the width ExitDialog centers
		// its panel against; y stays at 25.
		pathSprite.moveBetween(-360, 25, 1080, 25);
		pathSprite.configure(15, 10, 5);
		pathSprite.restart();
		backgroundLayer.b(pathSprite);

		// Animated bird
		org.andengine.c.e.e bird = com.talvovex.sprites.EntityFactory.createSprite(46, 132,
				com.talvovex.core.GameContext.textures.menuBackgrounds[1]);
		// The second j swaps each pair of numbers from the first (46 to 26 becomes 26 to 46, 132
		// to 152 becomes 152 to 132). 46, 132 is the sprite's creation position, and a c(2.5f)
		// sits between the two.
		bird.a(new i(new p(new j(0.25f,
				46, 26, 132, 152,
				org.andengine.d.h.a.i.a()), new c(2.5f), new j(1.5f,
						26, 46, 152, 132,
						org.andengine.d.h.a.i.a()))));
		backgroundLayer.b(bird);

		// Cloud
		org.andengine.c.e.e cloudLeft = com.talvovex.sprites.EntityFactory.createSprite(187, 107,
				com.talvovex.core.GameContext.textures.menuBackgrounds[2]);
		cloudLeft.c(72, 76);
		// Same i, p, n pattern as the right cloud: the left cloud runs -10 to 10 and back over
		// 2.0f steps, the right one -8 to 8 over 1.5f.
		cloudLeft.a(new i(new p(new n(2.0f, -10, 10,
				org.andengine.d.h.a.i.a()),
				new n(2.0f, 10, -10,
						org.andengine.d.h.a.i.a()))));

		backgroundLayer.b(cloudLeft);

		org.andengine.c.e.e cloudRight = com.talvovex.sprites.EntityFactory.createSprite(422, 152,
				com.talvovex.core.GameContext.textures.menuBackgrounds[3]);
		cloudRight.c(29, 76);
		cloudRight.a(new i(new p(new n(1.5f, -8, 8,
				org.andengine.d.h.a.i.a()),
				new n(1.5f, 8, -8,
						org.andengine.d.h.a.i.a()))));

		backgroundLayer.b(cloudRight);

		org.andengine.c.e.e overlayer = com.talvovex.sprites.EntityFactory.createSprite(0, 0,
				com.talvovex.core.GameContext.textures.menuBackgrounds[4]);
		// menuBackgrounds[4] is added last to backgroundLayer, after the sun, bird and clouds.
		backgroundLayer.b(overlayer);

		// Play is the only button built from bigButton. Play and help both pass 13 to playFrame,
		// but on different textures.
		playButton = new AnimatedButton(this, 292, 346,
				com.talvovex.core.GameContext.textures.bigButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		playButton.playFrame(13);
		playButton.setClickCallback(new PlayButtonCallback(this));
		buttonLayer.b(playButton);

		optionsButton = new AnimatedButton(this, 53, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		optionsButton.playFrame(17);
		optionsButton.setClickCallback(new OptionsButtonCallback(this));
		buttonLayer.b(optionsButton);

		shopButton = new AnimatedButton(this, 131, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		shopButton.playFrame(14);
		shopButton.setClickCallback(new ShopButtonCallback(this));
		buttonLayer.b(shopButton);

		helpButton = new AnimatedButton(this, 213, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		helpButton.playFrame(13);
		helpButton.setClickCallback(new HelpButtonCallback(this));
		buttonLayer.b(helpButton);

		// The row at y 380 jumps from 213 to 411, so no small button sits at x 292, the play
		// button's x.
		creditsButton = new AnimatedButton(this, 411, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		creditsButton.playFrame(15);
		creditsButton.setClickCallback(new CreditsButtonCallback(this));
		buttonLayer.b(creditsButton);

		scoresButton = new AnimatedButton(this, 492, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		scoresButton.playFrame(16);
		scoresButton.setClickCallback(new ScoresButtonCallback(this));
		buttonLayer.b(scoresButton);

		quitButton = new AnimatedButton(this, 571, 380,
				com.talvovex.core.GameContext.textures.smallButton,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		quitButton.playFrame(18);
		quitButton.setClickCallback(new QuitButtonCallback(this));
		buttonLayer.b(quitButton);

		// Each sub-screen is attached to sceneLayer after b(false). OptionsScene, WeaponShopScene
		// and ExitDialog call b(true) again in their fadeIn.
		levelSelectScene = new LevelSelectScene();
		levelSelectScene.b(false);
		sceneLayer.b(levelSelectScene);

		optionsScene = new OptionsScene();
		optionsScene.b(false);
		sceneLayer.b(optionsScene);

		// The shop is built with a null GameScene, so its saveSelectedWeapon here only writes
		// preferences and skips gameScene.selectWeapon.
		weaponShopScene = new WeaponShopScene(null);
		weaponShopScene.b(false);
		sceneLayer.b(weaponShopScene);

		exitDialog = new ExitDialog();
		exitDialog.b(false);
		sceneLayer.b(exitDialog);

		// The about panel starts with f(0) and hidden; showAboutPanel fades it in from 0 to 1.
		aboutPanel = new AboutPanel(this, com.talvovex.core.GameContext.textures.aboutPanel,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		aboutPanel.f(0);
		aboutPanel.b(false);
		sceneLayer.b(aboutPanel);

		// Ambience restarts through AmbienceLoopListener. Removing the loading screen is queued on
		// GameContext.handler instead of running inline, so it runs only after this set-up code
		// has finished.
		com.talvovex.core.LifecycleManager.playAmbience("sfx/ambience_menu.ogg");
		com.talvovex.core.GameContext.music.setVolume(1.0f);
		com.talvovex.core.GameContext.music.setOnCompleteListener(new AmbienceLoopListener(this));
		com.talvovex.core.GameContext.handler.post(new HideLoadingTask(this));
	}

	/**
	 * Brings the buttons back; back then opens the exit dialog.
	 */
	public final void show() {
		showButtons();
		// Back from the plain menu opens the exit dialog; the other screens replace this handler
		// while they are open.
		com.talvovex.core.GameContext.backHandler = new ShowExitDialogTask(exitDialog);
	}

	/**
	 * The loading screen leaves, then the pending callback of the load runs.
	 */
	final void hideLoadingScreen() {
		com.talvovex.core.GameContext.loadingScreen.show(com.talvovex.core.GameContext.pendingCallback);
	}

	/**
	 * ExitDialog.fadeOut later sets backHandler to a ShowExitDialogTask and posts the
	 * ExitDialogCloseTask given here.
	 */
	public final void showExitDialog() {
		hideButtons();
		exitDialog.setCloseCallback(new ExitDialogCloseTask(this));
		com.talvovex.core.GameContext.backHandler = new ExitDialogBackListener(this);
		exitDialog.fadeIn();
	}
}
