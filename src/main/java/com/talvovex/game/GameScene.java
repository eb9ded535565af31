/*
 * Runs one level of play. onSceneReady builds the layers, the Problem session, the HUD, the
 * spawner and the hidden panels, and must run before the other methods, because those fields stay
 * null until then. fire damages the best-matching monster or falls back to playDefeatSequence, and
 * spawnMummy draws mummies, schedules the boss and opens the level-clear panel. timedLayer's time
 * scale is the shared pause switch: freeze sets it to 0 and unfreeze sets it to 1. Each panel
 * opens the same way, with its callback and GameContext.nextAction set before fadeIn.
 */
package com.talvovex.game;

import com.talvovex.core.Bootstrap;
import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.core.LifecycleManager;
import com.talvovex.data.Mummy;
import com.talvovex.game.score.LevelClearScene;
import com.talvovex.game.score.PauseMenuScene;
import com.talvovex.game.score.GameOverScene;
import com.talvovex.game.score.ScoreScene;
import com.talvovex.game.score.ScreenController;
import com.talvovex.game.ui.ArrowPanel;
import com.talvovex.game.ui.entity.Monster;
import com.talvovex.game.ui.entity.MonsterSpawner;
import com.talvovex.intro.SceneReadyListener;
import com.talvovex.intro.menu.BackgroundScene;
import com.talvovex.intro.menu.WeaponShopScene;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;
import com.talvovex.mummymath.Problem;
import com.talvovex.mummymath.Solution;
import com.talvovex.ui.TimeScaledEntity;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GameScene implements ScreenController, SceneReadyListener {
	private org.andengine.c.a_2                    layerWorld;
	private org.andengine.c.a_2                    layerUnits;
	private org.andengine.c.a_2                    layerEffects;
	private org.andengine.c.a_2                    layerHud;
	ScoreScene                   hud;
	private BackgroundScene            overlay;
	private org.andengine.c.a_2     layerBackground;
	private TimeScaledEntity                timedLayer;
	org.andengine.c.a_2     layerOverlay;
	GameOverScene gameOverPanel;
	/**
	 * Set once the last regular mummy is drawn with no boss, or once the boss is scheduled; after
	 * that, spawnMummy opens the level-clear panel when no monsters are left.
	 */
	private boolean          finished = false;
	/**
	 * Mummies drawn so far, compared against session.getTotalMummies().
	 */
	private int         spawnCount = 0;
	private MonsterSpawner             mummySpawner;
	private ArrowPanel         roster;
	Problem             session;
	protected Operator             operator;
	protected Difficulty                difficulty;
	protected int                       level;
	LevelClearScene         resultPanel;
	PauseMenuScene         pauseMenu;
	WeaponShopScene             weaponShop;

	public GameScene(Operator operator, Difficulty difficulty, int level) {
		super();
		// Published before onSceneReady runs, so code that reads GameContext.gameScene early sees
		// null layers and a null session.
		GameContext.gameScene = this;
		this.operator = operator;
		this.difficulty = difficulty;
		this.level = level;
	}

	@Override
	public final void fire(ScoreScene cur) {
		int val = cur.getValue();
		roster.animate();
		// Check if there is any Mummy with the same effect
		Monster m = null;
		ConcurrentLinkedQueue<Monster> list = mummySpawner.getActiveMonsters();
		// Keeps, among monsters whose effect answer equals val, the one with the largest n(). The
		// comparison is strict, so on a tie the first one found wins: matches with n() of 3, 5 and
		// 5 pick the first 5.
		for (Monster candidate : list) {
			if (candidate.getEffect() == null) {
				continue;
			}
			if (candidate.getEffect().answer != val) {
				continue;
			}
			if (m == null || m.n() < candidate.n()) {
				m = candidate;
			}
		}

		// Correct answer
		if (m != null) {
			// answerCorrect reports whether a life was gained; only then do the sound, the lives
			// display and the bonus run.
			boolean gainedLife = session.answerCorrect();
			hud.refreshGlow();
			if (gainedLife) {
				LifecycleManager.play(LifecycleManager.SOUND_CORRECT);
				hud.updateLives(session.getLives());
				hud.showBonus(0.149F, 0.5F);
			}
			hud.setPageNumber(session.getScore());
			// The roster's current index is what takeDamage receives.
			int weapon = roster.getIndex();

			m.takeDamage(weapon);
		} else {
			// No matching monster counts as a wrong answer.
			playDefeatSequence();
		}

		// The entry goes back to 0 after every shot, hit or miss.
		hud.setValue(0);
	}

	private void playDefeatSequence() {
		// Read before answerWrong, so the combo check below uses the value from before this wrong
		// answer.
		int multiplier = session.getMultiplier();
		session.answerWrong();
		hud.updateLives(session.getLives());
		LifecycleManager.play(LifecycleManager.SOUND_WRONG);
		org.andengine.c.a_2 cam = GameContext.activity.getSceneLayer();
		cam.c(360.0F, 240.0F);
		// Shake the layer back and forth, then settle it
		cam.a(new org.andengine.c.a.p(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.n(
				0.1F, -15.0F, 15.0F), new org.andengine.c.a.n(0.1F, 15.0F, -15.0F)), (byte) 0),
				new org.andengine.c.a.n(0.05F, 15.0F, 0.0F)));

		hud.showBonus(1.0F, 0.0F);

		GameContext.vibrator.vibrate(200);
		if (multiplier > 1) {
			hud.playComboAnimation();
		}

		// At zero lives, input is frozen. The callback and nextAction are set before fadeIn is
		// called.
		if (session.getLives() == 0) {
			// On the loss path, freeze stops the spawner's layer and the music behind the
			// game-over panel. ResetScreenTask becomes the panel's callback.
			hud.disableTiles();
			freeze();
			freeze();

			hud.disableTiles();

			gameOverPanel.setCallback(new ResetScreenTask(this));
			GameContext.nextAction = new GameOverToMenuTask(this);
			gameOverPanel.fadeIn();
		}
	}
	
	/**
	 * Scale 0 zeroes every value timedLayer passes on, and the music stops. unfreeze restores
	 * scale 1.
	 */
	private void freeze() {
		timedLayer.setTimeScale(0);
		Bootstrap.pauseMusic();
	}

	/**
	 * Layers are added in a fixed order. timedLayer holds the spawner and stays at scale 0 until
	 * unfreeze runs.
	 */
	@Override
	public final void onSceneReady(org.andengine.c.a_2 pScene) {
		layerBackground = new org.andengine.c.a_2();
		pScene.b(layerBackground);

		timedLayer = new TimeScaledEntity();
		pScene.b(timedLayer);

		layerWorld = new org.andengine.c.a_2();
		pScene.b(layerWorld);

		layerUnits = new org.andengine.c.a_2();
		pScene.b(layerUnits);
		
		layerEffects = new org.andengine.c.a_2();
		pScene.b(layerEffects);

		layerHud = new org.andengine.c.a_2();
		pScene.b(layerHud);

		layerOverlay = new org.andengine.c.a_2();
		pScene.b(layerOverlay);

		timedLayer.setTimeScale(0);

		// The session must exist before the spawner is created and hasBoss is read just below.
		session = Problem
				.create(operator, level, difficulty, this);

		overlay = new BackgroundScene();
		layerBackground.b(overlay);

		roster = new ArrowPanel();
		layerUnits.b(roster);

		hud = new ScoreScene();
		hud.setListener(this);
		layerUnits.b(hud);

		mummySpawner = new MonsterSpawner(this);
		// A level with no boss gets pending count -1 here, and again in spawnMummy once every
		// mummy is drawn.
		if (!session.hasBoss()) {
			mummySpawner.setPendingCount(-1);
		}
		timedLayer.b(mummySpawner);
		
		weaponShop = new WeaponShopScene(this);
		weaponShop.b(false);
		layerEffects.b(weaponShop);

		pauseMenu = new PauseMenuScene();
		pauseMenu.b(false);
		layerHud.b(pauseMenu);

		resultPanel = new LevelClearScene(this);
		resultPanel.b(false);
		layerOverlay.b(resultPanel);

		gameOverPanel = new GameOverScene(this);
		gameOverPanel.b(false);
		layerOverlay.b(gameOverPanel);

		LifecycleManager.playAmbience("sfx/ambience_game.ogg");

		timedLayer.a(new org.andengine.b.b.c.b(10.0F, true, new TimerTickHandler(this)));
		GameContext.music.setVolume(1.0F);
		// HelpTask runs when the music completes, showing help or starting the level banner.
		GameContext.music.setOnCompleteListener(new HelpTask(this));
		// The loading screen leaves and the pending callback runs once the level is built.
		GameContext.loadingScreen.show(GameContext.pendingCallback);
	}

	/**
	 * Returns the next mummy to spawn, or null. Trace with a total of 3 and no boss: calls 1 to 3
	 * draw mummies, move the title to 1/3, 2/3 and 3/3, and on the third call set finished. Later
	 * calls return null until no monsters are active, and then save progress and open resultPanel.
	 * With a boss, the fourth call sets finished and the boss hp instead. The body runs only while
	 * the active count is below getNumberOfMummies.
	 */
	public final Mummy spawnMummy(MonsterSpawner layer) {
		Mummy m = null;
		// Spawn
		if (layer.getActiveMonsters().size() < session
				.getNumberOfMummies()) {
			if (spawnCount >= session.getTotalMummies()
					&& mummySpawner.getActiveMonsters().size() == 0) {
				if (finished) {
					hud.disableTiles();
					freeze();

					// Progress is saved with the session's rank before the panel appears.
					Level.saveProgress(operator, difficulty, level,
							session.getRank());
					freeze();

					hud.disableTiles();
					resultPanel.setCallback(new ResultTask(this));
					GameContext.nextAction = new LevelClearToMenuTask(this);
					resultPanel.fadeIn();
					return null;
				}
			}

			if (!finished) {
				if (spawnCount >= session.getTotalMummies()) {
					if (session.hasBoss()) {
						finished = true;
						layer.setPendingCount(session.getBossHp());
						hud.showResult(true);
					} else {
						layer.setPendingCount(-1);
					}
				} else {
					spawnCount = spawnCount + 1;
					// The float cast keeps the fraction from truncating: 2 of 4 gives 0.5, not 0.
					hud.moveTitle((float) spawnCount / session.getTotalMummies());
					if (spawnCount == session.getTotalMummies() && !session.hasBoss()) {
						hud.showResult(false);
						finished = true;
					}
					m = session.drawMummy();
				}
			}
		}
		return m;
	}

	/**
	 * Once every mummy is drawn this does nothing. Otherwise it allows an immediate spawn when the
	 * active count is below half the total, using integer division, so a total of 5 triggers it at
	 * 0 or 1 active.
	 */
	public final void spawnIfNeeded() {
		if (spawnCount >= session.getTotalMummies()) {
			return;
		}

		if (mummySpawner.getActiveMonsters().size() < session
				.getTotalMummies() / 2) {
			mummySpawner.allowImmediateSpawn();
		}
	}

	public final void onBossDestroyed(Monster m, int pos) {
		mummySpawner.killOthers(m, pos);
	}

	public final void onMummyReachedBottom(Monster monster) {
		// An enraged monster calls resetLives before the usual wrong-answer sequence.
		if (monster.isEnraged()) {
			session.resetLives();
		}
		playDefeatSequence();
	}

	public final void showWave() {
		hud.showCombo(session.getMultiplier());
		hud.showBonus(1.0F, 0.9F);
	}

	/**
	 * Freezes input and opens weaponShop, with LostTask as its close callback and DialogTask queued
	 * as the next action.
	 */
	@Override
	public final void openWeaponShop() {
		freeze();
		hud.disableTiles();
		weaponShop.setCloseCallback(new LostTask(this));
		GameContext.nextAction = new DialogTask(this);
		weaponShop.fadeIn();
	}

	/**
	 * Same pattern for pauseMenu, with SettleTask as its callback and ClosePauseMenuTask queued.
	 */
	@Override
	public final void openPauseMenu() {
		freeze();
		hud.disableTiles();
		pauseMenu.setCallback(new SettleTask(this));
		GameContext.nextAction = new ClosePauseMenuTask(this);
		pauseMenu.fadeIn();
	}
	
	public final Problem getSession() {
		return session;
	}

	public final Solution generateSolution() {
		return session.generate();
	}

	public final void selectWeapon(int weapon) {
		roster.select(weapon);
	}

	public final float getProgress() {
		// Returns the session's mummy speed.
		return session.getMummySpeed();
	}

	public final void unfreeze() {
		// Only the time scale is restored; music is left as it is.
		timedLayer.setTimeScale(1);
	}

	public final void enableHud() {
		hud.enableTiles();
	}

	/**
	 * Only reopens the pause menu through openPauseMenu. The session is not rebuilt.
	 */
	public final void pause() {
		openPauseMenu();
	}
}
