/*
 * Level picker. The constructor lays out the tiles, restores the last operation and difficulty
 * from preferences and shows star counts for each level. enterScene registers every interactive
 * sprite with GameContext.rootScene and fades in; exitScene reverses that. Tapping a tile saves
 * the current choices and, if the level is unlocked, posts LevelStartTask to build the GameScene;
 * difficulty and operation tiles re-highlight and refresh the numbers.
 */
package com.talvovex.intro.menu;

import android.graphics.PointF;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.core.LifecycleManager;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.TextureLoader;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.TapSprite;
import com.talvovex.ui.ToggleSprite;

import org.andengine.c.a_2;

/**
 * Level picker with a 2x5 grid of level tiles, three tiles in difficultyTiles, four in
 * operationTiles, a back button and a background toggle.
 */
public final class LevelSelectScene extends a_2 {
	private ToggleSprite levelTiles[];
	private org.andengine.c.e.f levelNumbers[];
	private TapSprite leftButton, rightButton;
	private BackgroundScene background;
	private static final PointF buttonOffsetA = new PointF(116, 101);
	private static final PointF buttonOffsetB = new PointF(57, 160);
	/**
	 * Read by LevelStartTask when it runs; together with operation it selects the star counts
	 * shown.
	 */
	Difficulty difficulty = Difficulty.EASY;
	Operator operation = Operator.ADDITION;
	private ToggleSprite[] operationTiles;
	private ToggleSprite[] difficultyTiles;
	/**
	 * Posted by LevelSceneCallback after the fade-out and then cleared.
	 */
	Runnable onFinished;
	/**
	 * Null when help 0 was already shown or after HelpButton dismisses it; enterScene checks for
	 * null.
	 */
	RenderSprite helpSprite;

	public LevelSelectScene() {
		super();
		this.levelTiles = new ToggleSprite[10];
		this.levelNumbers = new org.andengine.c.e.f[10];

		this.e(360, 240);

		this.background = new BackgroundScene();
		this.background.buildHeader();
		this.b(this.background);

		this.b(EntityFactory
				.createSprite(0, 0, GameContext.textures.selectBackground));

		int index = 0;
		for (int j = 0; j < 2; ++j) {
			for (int i = 0; i < 5; ++i) {
				this.levelTiles[index] = EntityFactory.createTiledFrame(0, 0,
						GameContext.textures.levelSelect.k());

				this.levelTiles[index].c(index); // buttons
				// Row-major grid with x = 57 + 116*i and y = 160 + 101*j; tile 7 (j 1, i 2) lands
				// at 289, 261.
				this.levelTiles[index].b(
						buttonOffsetB.x + buttonOffsetA.x * i,
						buttonOffsetB.y + buttonOffsetA.y * j);
				// LevelTileListener passes this index to onLevelSelected, so tiles 0 to 9 map to
				// levels 0 to 9.
				this.levelTiles[index].index = index;
				this.levelTiles[index]
						.setListener(new LevelTileListener(this));

				// Star frame child at 40, 68 inside its tile; refreshNumbers sets its frame.
				this.levelNumbers[index] = EntityFactory.createTiledEntity(40,
						68, GameContext.textures.starIcon.k()); // numbers
				this.levelTiles[index].b(this.levelNumbers[index]);
				this.b(this.levelTiles[index]);

				++index;
			}
		}

		this.difficultyTiles = new ToggleSprite[3];
		for (int i = 0; i < this.difficultyTiles.length; ++i) {
			this.difficultyTiles[i] = EntityFactory.createTiledFrame(0, 0,
					GameContext.textures.buttonTextures[2].k());

			this.difficultyTiles[i].index = i;
			this.difficultyTiles[i]
					.setListener(new DifficultySelectListener(this));
			this.b(this.difficultyTiles[i]);
		}

		this.difficultyTiles[0].b(185, 410);
		this.difficultyTiles[1].b(294, 410);
		this.difficultyTiles[2].b(409, 410);

		this.operationTiles = new ToggleSprite[4];
		for (int i = 0; i < this.operationTiles.length; ++i) {
			this.operationTiles[i] = EntityFactory.createTiledFrame(0, 0,
					GameContext.textures.buttonTextures[3].k());
			this.operationTiles[i].index = i;
			this.operationTiles[i]
					.setListener(new OperationSelectListener(this));
			this.b(this.operationTiles[i]);
		}

		// Two operation tiles at the top left (x 0, 104) and two at the top right (x 505, 609).
		this.operationTiles[0].b(0, 0);
		this.operationTiles[1].b(104, 0);
		this.operationTiles[2].b(505, 0);
		this.operationTiles[3].b(609, 0);

		this.leftButton = EntityFactory.createFrame(36, 419,
				GameContext.textures.backButton);
		this.leftButton.setListener(new BackButtonListener(this));
		this.b(this.leftButton);

		this.rightButton = EntityFactory.createFrame(607, 419,
				GameContext.textures.selectChangeBackground);
		this.rightButton.setListener(new BackgroundCycleListener(this));
		this.b(this.rightButton);

		if (!Level.isHelpShown(0)) {
			this.helpSprite = new HelpButton(
					this,
					TextureLoader.loadTexture("gfx/gacon/help0.png"),
					EntityFactory.getTextureManager());
			this.b(this.helpSprite);
		}

		// Defaults to 0 when nothing was saved; onLevelSelected writes LAST_OP and LAST_DI.
		int op = Level.preferences.getInt("LAST_OP", 0);
		Operator o = GameContext.operatorOf(op);
		// Operation is restored before difficulty, so the first refreshNumbers still uses EASY and
		// the second uses both saved values.
		this.selectOperation(o);

		int di = Level.preferences.getInt("LAST_DI", 0);
		Difficulty d = GameContext.difficultyOf(di);
		this.selectDifficulty(d);

	}

	private void refreshNumbers() {
		// Starts at 3 so the first level is always queried.
		int i = 3;

		for (int j = 0; j < 10; j++) {
			// Once a level reports 0 stars, every later tile shows frame 4 without asking Level;
			// stars 3, 1, 0, 2 give frames 3, 1, 0, 4.
			if (i == 0) {
				this.levelNumbers[j].c(4);
			} else {
				i = Level
						.getStars(this.operation, this.difficulty, j);
				this.levelNumbers[j].c(i);
			}
		}
	}

	/**
	 * Undoes the rootScene registrations made in enterScene, then fades out over 0.25 s;
	 * LevelSceneCallback posts onFinished at the end.
	 */
	public final void exitScene() {
		GameContext.pendingCallback = null;

		for (int i = 0; i < this.levelTiles.length; i++) {
			GameContext.rootScene.b((org.andengine.c.c.d) this.levelTiles[i]);
		}

		for (int i = 0; i < this.difficultyTiles.length; i++) {
			GameContext.rootScene.b((org.andengine.c.c.d) this.difficultyTiles[i]);
		}

		for (int i = 0; i < this.operationTiles.length; i++) {
			GameContext.rootScene.b((org.andengine.c.c.d) this.operationTiles[i]);
		}

		GameContext.rootScene.b((org.andengine.c.c.d) this.leftButton);
		GameContext.rootScene.b((org.andengine.c.c.d) this.rightButton);
		GameContext.rootScene.b((org.andengine.c.c.d) this.helpSprite);

		// finish scene

		org.andengine.c.a.o fadeOut = new org.andengine.c.a.o(0.25f,
				new LevelSceneCallback(this));
		this.a(fadeOut);
	}

	public final void onLevelSelected(int level) {
		LifecycleManager.play(LifecycleManager.buttonSound);
		// Both choices are saved before the unlock check, so a tap on a locked level still updates
		// LAST_DI and LAST_OP.
		Difficulty difficulty = this.difficulty;
		Level.editor.putInt("LAST_DI",
				GameContext.difficultyIndex(difficulty));
		Level.editor.commit();

		Operator operator = this.operation;
		Level.editor.putInt("LAST_OP",
				GameContext.operatorIndex(operator));
		Level.editor.commit();

		if (Level.isUnlocked(this.operation, this.difficulty,
				level)) {
			// LevelStartTask reads operation and difficulty when it runs, not when it is posted.
			GameContext.rootScene.b(new LevelStartTask(
					this, level));
		} else {
			GameContext.showToast("Complete previous level to unlock this level.");
		}
	}

	/**
	 * Selected difficulty tile gets the odd frame i*2+1 and the others the even frame index*2;
	 * difficultyIndex must be 0 to 2.
	 */
	public final void selectDifficulty(Difficulty level) {
		LifecycleManager.play(LifecycleManager.buttonSound);
		this.difficulty = level;
		int i = GameContext.difficultyIndex(level);

		for (int j = 0; j < difficultyTiles.length; j++) {
			this.difficultyTiles[j]
					.c(difficultyTiles[j].index * 2);
		}

		this.difficultyTiles[i].c(i * 2 + 1);
		this.refreshNumbers();
	}

	public final void selectOperation(Operator wanted) {
		LifecycleManager.play(LifecycleManager.buttonSound);
		this.operation = wanted;
		// Highlights operationTiles the same way; operatorIndex must be 0 to 3 because there are
		// four tiles.
		int i = GameContext.operatorIndex(wanted);

		for (int j = 0; j < this.operationTiles.length; j++) {
			this.operationTiles[j].c(this.operationTiles[j].index * 2);
		}

		this.operationTiles[i].c(i * 2 + 1);
		this.refreshNumbers();
	}

	/**
	 * Runs once per assignment, because LevelSceneCallback clears it after posting.
	 */
	public final void setOnFinished(Runnable action) {
		this.onFinished = action;
	}

	public final void onBackPressed() {
		LifecycleManager.play(LifecycleManager.buttonSound);
		this.exitScene();
	}

	public final void cycleBackground() {
		LifecycleManager.play(LifecycleManager.buttonSound);
		// Cycles 0 → 1 → 0; any stored value of 1 or more becomes 0.
		int b = Level.getSelectedBackground() + 1;

		if (b >= 2) {
			b = 0;
		}

		// buildHeader runs after the reselect so the new title receives the new index.
		this.background.selectBackground(b);
		this.background.buildHeader();
	}

	public final void enterScene() {
		this.f(0.0f);
		this.b(true);

		for (int i = 0; i < levelTiles.length; i++) {
			GameContext.rootScene.a(levelTiles[i]);
		}

		for (int i = 0; i < difficultyTiles.length; i++) {
			GameContext.rootScene.a(difficultyTiles[i]);
		}

		for (int i = 0; i < operationTiles.length; i++) {
			GameContext.rootScene.a(operationTiles[i]);
		}

		GameContext.rootScene.a(leftButton);
		GameContext.rootScene.a(rightButton);

		if (helpSprite != null) {
			// Inserted at index 0 of rootScene.d() instead of being registered through a().
			GameContext.rootScene.d().add(0, helpSprite);
		}

		// Runs from 0 to 1 over 0.75, three times the 0.25 used by exitScene.
		org.andengine.c.a.o fadeIn = new org.andengine.c.a.o(0.75f, 0.0f, 1.0f,
				org.andengine.d.h.a.b.a());
		this.a(fadeIn);
	}
}
