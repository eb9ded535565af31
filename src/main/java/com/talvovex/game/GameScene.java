package com.talvovex.game;

import com.talvovex.core.Bootstrap;
import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.core.LifecycleManager;
import com.talvovex.data.Mummy;
import com.talvovex.game.score.LevelClearScene;
import com.talvovex.game.score.MainMenuScene;
import com.talvovex.game.score.ScoreCountScene;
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
import com.talvovex.ui.ScaleEntity;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Drives one level. It builds the layers, spawns mummies from the Problem session, and checks
 * answers submitted by ScoreScene.
 */
public final class GameScene implements ScreenController, SceneReadyListener {
	private org.andengine.c.a_2                    layerWorld;
	private org.andengine.c.a_2                    layerUnits;
	private org.andengine.c.a_2                    layerEffects;
	private org.andengine.c.a_2                    layerHud;
	ScoreScene                   cursor;
	private BackgroundScene            overlay;
	private org.andengine.c.a_2     layerBackground;
	private ScaleEntity                cameraLayer;
	org.andengine.c.a_2     layerOverlay;
	ScoreCountScene weaponSelector;
	private boolean          finished = false;
	private int         spawnCount = 0;
	private MonsterSpawner             mummySpawner;
	private ArrowPanel         roster;
	Problem             session;
	protected Operator             stage;
	protected Difficulty                profile;
	protected int                       difficulty;
	LevelClearScene         resultPanel;
	MainMenuScene         menuPanel;
	WeaponShopScene             lostPanel;

	/**
	 * Registers itself as GameContext.gameScene right away, replacing any earlier scene. The
	 * layers are built later, in onSceneReady.
	 */
	public GameScene(Operator stage, Difficulty profile, int difficulty) {
		super();
		GameContext.gameScene = this;
		this.stage = stage;
		this.profile = profile;
		this.difficulty = difficulty;
	}

	/**
	 * Receives the entered answer. Among active monsters whose effect value equals it, the one
	 * with the greatest path position takes the hit. If nothing matches, the answer counts as
	 * wrong.
	 */
	@Override
	public final void attach(ScoreScene cur) {
		int val = cur.getValue();
		roster.animate();
		// Check if there is any Mummy with the same effect
		Monster m = null;
		ConcurrentLinkedQueue<Monster> list = mummySpawner.getActiveMonsters();
		for (Monster candidate : list) {
			if (candidate.getEffect() == null) {
				continue;
			}
			if (candidate.getEffect().answer != val) {
				continue;
			}
			// The comparison is strict, so on ties the monster earliest in queue order is kept.
			if (m == null || m.n() < candidate.n()) {
				m = candidate;
			}
		}

		// Correct answer
		if (m != null) {
			// When answerCorrect returns true, the lives display is refreshed and a sound and
			// bonus are shown.
			boolean hitWall = session.answerCorrect();
			cursor.refreshGlow();
			if (hitWall) {
				LifecycleManager.play(LifecycleManager.SOUND_CORRECT);
				cursor.updateLives(session.getLives());
				cursor.showBonus(0.149F, 0.5F);
			}
			cursor.setPageNumber(session.getScore());
			int weapon = roster.getIndex();

			// The damage dealt equals the roster's current index.
			m.takeDamage(weapon);
		} else {
			playDefeatSequence();
		}

		// The entered value is cleared whether or not the answer matched.
		cursor.setValue(0);
	}

	/**
	 * Shared by wrong answers and defeated monsters. The multiplier is read before answerWrong, so
	 * the combo check below sees the value from before the penalty.
	 */
	private void playDefeatSequence() {
		int multiplier = session.getMultiplier();
		session.answerWrong();
		cursor.updateLives(session.getLives());
		LifecycleManager.play(LifecycleManager.SOUND_WRONG);
		org.andengine.c.a_2 cam = GameContext.activity.a();
		cam.c(360.0F, 240.0F);
		// Shake the layer back and forth, then settle it
		cam.a(new org.andengine.c.a.p(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.n(
				0.1F, -15.0F, 15.0F), new org.andengine.c.a.n(0.1F, 15.0F, -15.0F)), (byte) 0),
				new org.andengine.c.a.n(0.05F, 15.0F, 0.0F)));

		cursor.showBonus(1.0F, 0.0F);

		GameContext.vibrator.vibrate(200);
		if (multiplier > 1) {
			cursor.playComboAnimation();
		}

		// At zero lives, input is frozen. The callback and nextAction are set before fadeOut is
		// called.
		if (session.getLives() == 0) {
			cursor.disableTiles();
			clearSelection();
			clearSelection();

			cursor.disableTiles();

			weaponSelector.setCallback(new ResetScreenTask(this));
			GameContext.nextAction = new ShopOpenTask(this);
			weaponSelector.fadeOut();
		}
	}
	
	/**
	 * Scale 0 zeroes every value cameraLayer passes on, and the music stops. resetCamera restores
	 * scale 1.
	 */
	private void clearSelection() {
		cameraLayer.setScale(0);
		Bootstrap.stopMusic();
	}

	/**
	 * Layers are added in a fixed order. cameraLayer holds the spawner and stays at scale 0 until
	 * resetCamera runs.
	 */
	@Override
	public final void onSceneReady(org.andengine.c.a_2 pScene) {
		layerBackground = new org.andengine.c.a_2();
		pScene.b(layerBackground);

		cameraLayer = new ScaleEntity();
		pScene.b(cameraLayer);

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

		cameraLayer.setScale(0);

		// session must exist before the spawner is built, because hasBoss is read just below.
		session = Problem
				.create(stage, difficulty, profile, this);

		overlay = new BackgroundScene();
		layerBackground.b(overlay);

		roster = new ArrowPanel();
		layerUnits.b(roster);

		cursor = new ScoreScene();
		cursor.setListener(this);
		layerUnits.b(cursor);

		mummySpawner = new MonsterSpawner(this);
		// Without a boss, the spawner's pending count is -1 from the start.
		if (!session.hasBoss()) {
			mummySpawner.setPendingCount(-1);
		}
		cameraLayer.b(mummySpawner);
		
		lostPanel = new WeaponShopScene(this);
		lostPanel.b(false);
		layerEffects.b(lostPanel);

		menuPanel = new MainMenuScene();
		menuPanel.b(false);
		layerHud.b(menuPanel);

		resultPanel = new LevelClearScene(this);
		resultPanel.b(false);
		layerOverlay.b(resultPanel);

		weaponSelector = new ScoreCountScene(this);
		weaponSelector.b(false);
		layerOverlay.b(weaponSelector);

		LifecycleManager.playAmbience("sfx/ambience_game.ogg");

		cameraLayer.a(new org.andengine.b.b.c.b(10.0F, true, new TimerTickHandler(this)));
		GameContext.music.setVolume(1.0F);
		// When the music completes, HelpTask starts either the help picture or the level banner.
		GameContext.music.setOnCompleteListener(new HelpTask(this));
		// The loading screen leaves and the pending callback runs once the level is built.
		GameContext.loadingScreen.show(GameContext.pendingCallback);
	}

	/**
	 * Returns the next mummy to spawn, or null when none is due. The level finishes on the call
	 * that sees every mummy spawned, none active and finished already set.
	 */
	public final Mummy spawnMummy(MonsterSpawner layer) {
		Mummy m = null;
		// Spawn
		if (layer.getActiveMonsters().size() < session
				.getNumberOfMummies()) {
			// A true result here saves progress, shows the result panel and returns null.
			if (spawnCount >= session.getTotalMummies()
					&& mummySpawner.getActiveMonsters().size() == 0) {
				if (finished) {
					cursor.disableTiles();
					clearSelection();

					Level.saveProgress(stage, profile, difficulty,
							session.getRank());
					clearSelection();

					cursor.disableTiles();
					resultPanel.setCallback(new ResultTask(this));
					GameContext.nextAction = new StatsTask(this);
					resultPanel.fadeOut();
					return null;
				}
			}

			if (!finished) {
				// With a boss, the call after the last regular mummy sets finished and hands the
				// boss HP to the spawner as its pending count.
				if (spawnCount >= session.getTotalMummies()) {
					if (session.hasBoss()) {
						finished = true;
						layer.setPendingCount(session.getBossHp());
						cursor.showResult(true);
					} else {
						layer.setPendingCount(-1);
					}
				} else {
					spawnCount = spawnCount + 1;
					// Progress fraction, e.g. 3 of 12 spawned gives 0.25.
					cursor.moveTitle((float) spawnCount / session.getTotalMummies());
					// Without a boss, finished is set as the last mummy spawns.
					if (spawnCount == session.getTotalMummies() && !session.hasBoss()) {
						cursor.showResult(false);
						finished = true;
					}
					m = session.drawMummy();
				}
			}
		}
		return m;
	}

	/**
	 * Lets the spawner skip its wait while fewer than half the total are active. Integer division,
	 * so a total of 7 gives 3. Does nothing once all mummies have spawned.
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

	public final void placeMummy(Monster m, int pos) {
		mummySpawner.slowOthers(m, pos);
	}

	/**
	 * An enraged monster resets lives before the usual wrong-answer penalty is applied.
	 */
	public final void onMummyDefeated(Monster monster) {
		if (monster.isEnraged()) {
			session.resetLives();
		}
		playDefeatSequence();
	}

	public final void showWave() {
		cursor.showCombo(session.getMultiplier());
		cursor.showBonus(1.0F, 0.9F);
	}

	/**
	 * Freezes input and opens lostPanel, with LostTask as its close callback and DialogTask queued
	 * as the next action.
	 */
	@Override
	public final void show() {
		clearSelection();
		cursor.disableTiles();
		lostPanel.setCloseCallback(new LostTask(this));
		GameContext.nextAction = new DialogTask(this);
		lostPanel.fadeIn();
	}

	/**
	 * Same pattern for menuPanel, with SettleTask as its callback and MenuOpenTask queued.
	 */
	@Override
	public final void hide() {
		clearSelection();
		cursor.disableTiles();
		menuPanel.setCallback(new SettleTask(this));
		GameContext.nextAction = new MenuOpenTask(this);
		menuPanel.fadeIn();
	}
	
	public final Problem getSession() {
		return session;
	}

	public final Solution getLevelData() {
		return session.generate();
	}

	/**
	 * Only selects the roster entry at this index.
	 */
	public final void setTimeScale(int timeScale) {
		roster.select(timeScale);
	}

	public final float getProgress() {
		return session.getMummySpeed();
	}

	public final void resetCamera() {
		cameraLayer.setScale(1);
	}

	public final void refreshCursor() {
		cursor.enableTiles();
	}

	/**
	 * Only reopens the menu panel through hide. The session is not rebuilt.
	 */
	public final void restartLevel() {
		hide();
	}
}
