/*
 * Robolectric tests that play levels on the keypad and check score, lives, combo, stars, unlocking
 * and the end panels. Each test starts with GameDriver.startToMenu and then taps its way into a
 * level or calls SceneLoader.startLevel. resumeAfterLoad must follow every level start, because a
 * level comes up paused. The helpers walk the scene tree to find entities, wait with mummy for a
 * mummy showing an expression, and type answers with answer. Entities are reached by fixed child
 * indices, so a change to the scene layout changes what these helpers read.
 */
package com.talvovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.game.score.LevelClearScene;
import com.talvovex.game.score.GameOverScene;
import com.talvovex.game.score.ScoreScene;
import com.talvovex.game.ui.entity.Monster;
import com.talvovex.game.ui.entity.MonsterSpawner;
import com.talvovex.intro.SceneLoader;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;
import com.talvovex.mummymath.Solution;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level on the keypad, and the level's end. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayJobTest {
	/** Keypad slot of each digit in the HUD (ScoreScene's slotPositions, the HUD's top at y 300). */
	private static final float[][] DIGITS = { { 435, 67 }, { 226, 15 }, { 279, 15 }, { 331, 15 },
			{ 383, 15 }, { 435, 15 }, { 226, 67 }, { 279, 67 }, { 331, 67 }, { 383, 67 } };

	/**
	 * A typed answer hits the mummy showing it and scores, five in a row give a combo; a
	 * wrong answer, and a mummy reaching the bottom, each cost a life.
	 */
	@Test
	public void keypadAnswersHitTheirMummyAndMistakesCostLives() {
		GameDriver game = GameDriver.startToMenu();
		Level.isHelpShown(1); // a returning player: the level's help picture was seen before
		// The real path: play, dismiss the level select's help picture, the first level.
		game.tap(350, 404);
		// One second for the level select to open before the tap that dismisses its help picture.
		game.idle(1000);
		game.tap(360, 240);
		game.tap(97, 200);
		resumeAfterLoad(game);
		// The HUD is found once and the same entity is read for the rest of the test.
		ScoreScene hud = find(GameContext.rootScene, ScoreScene.class);
		// Five hits in a row: each should add 10 points, and after the fifth the combo label
		// should show.
		for (int hits = 1; hits <= 5; hits++) {
			// The first target is a higher mummy whose answer no other mummy shows, so the hit
			// proves the keypad can reach a mummy other than the lowest. Later targets are the
			// lowest mummy.
			Monster target = mummy(game, hits == 1);
			Solution solution = target.getEffect();
			// Stores every other mummy's Solution object before answering, so the check afterwards
			// can compare by identity that none of them changed.
			Map<Monster, Solution> others = new HashMap<>();
			for (Monster m : spawner().getActiveMonsters()) {
				if (m != target && m.getEffect() != null) {
					others.put(m, m.getEffect());
				}
			}
			answer(game, solution.answer);
			// assertNotSame passes whether the hit mummy gets a new Solution or none at all, since
			// null is also not the old object.
			assertNotSame("the mummy showing " + solution.expression + " is hit", solution, target.getEffect());
			others.forEach((m, s) -> assertSame("another mummy is untouched", s, m.getEffect()));
			// Each hit adds 10, so after the third hit the score text reads "30".
			assertEquals(String.valueOf(10 * hits), scoreText(hud));
		}
		// Child 18 of the HUD's third child is taken as the combo label; a layout change would
		// move it.
		b_2 combo = (b_2) hud.child(2).child(18);
		assertTrue(combo.i());
		assertEquals("x2", combo.text());
		// hearts is 7 - lives, so 1 here means six lives and none lost so far.
		assertEquals(1, hearts(hud));

		// 99 is used as the wrong answer; the test relies on no mummy showing it.
		answer(game, 99);
		assertEquals("a wrong answer costs a life", 2, hearts(hud));
		// A miss leaves the score unchanged at 50.
		assertEquals("50", scoreText(hud));
		// With no input, waits until a mummy walks off the bottom. The frame goes from 2 to 3,
		// which leaves 4 lives.
		game.runUntil("a mummy at the bottom", () -> hearts(hud) == 3);
		assertEquals(4, GameContext.gameScene.getSession().getLives());
	}

	/**
	 * Clearing the last mummy saves the stars, unlocks the next level and the level-clear
	 * panel counts the score; losing every life opens the game-over panel.
	 */
	@Test
	public void clearingTheLevelSavesStarsAndLosingAllLivesEndsIt() {
		GameDriver game = GameDriver.startToMenu();
		Level.isHelpShown(1);
		// Starts addition, easy, level index 0 directly, skipping the menu taps the first test
		// makes.
		SceneLoader.startLevel(Operator.ADDITION, Difficulty.EASY, 0);
		resumeAfterLoad(game);
		// clearLevel returns false here: no enraged mummy was hit while clearing level 0.
		assertFalse(clearLevel(game));
		LevelClearScene cleared = find(GameContext.rootScene, LevelClearScene.class);
		assertEquals("no miss: three stars", 3, Level.getStars(Operator.ADDITION, Difficulty.EASY, 0));
		assertTrue(Level.isUnlocked(Operator.ADDITION, Difficulty.EASY, 1));
		assertEquals("the keypad is off, the panel's three buttons on", 3, GameContext.rootScene.d().size());
		// The score is read after the clear, so the counter is compared with the final value.
		int score = GameContext.gameScene.getSession().getScore();
		b_2 counter = (b_2) cleared.child(1).child(4);
		// The counter starts at "0". This wait only makes sure counting has begun; the next
		// assertion then checks it is still below the score, which shows the count animates
		// instead of jumping.
		game.runUntil("the count to start", () -> !counter.text().equals("0"));
		assertTrue(counter.text() + " counts up to " + score, Integer.parseInt(counter.text()) < score);
		game.runUntil("the count to reach " + score, () -> counter.text().equals(String.valueOf(score)));

		tapOn(game, cleared.child(1).child(0)); // replay
		resumeAfterLoad(game);
		// The game-over panel is already in the new scene tree, but it is not yet up.
		GameOverScene over = find(GameContext.rootScene, GameOverScene.class);
		// Six wrong answers take the lives from 6 down to 0, and before each one the test checks
		// that the panel has not come up yet.
		for (int lives = 6; lives > 0; lives--) {
			assertFalse(over.i());
			answer(game, 99);
			game.idle(300); // a miss shakes the screen: the next taps wait for it to settle
		}
		// One second for the panel to come up after the last life is lost.
		game.idle(1000);
		assertTrue("the game-over panel is up", over.i());
		assertEquals("the keypad is off, the panel's two buttons on", 2, GameContext.rootScene.d().size());
		// The lost replay leaves the 3 stars saved by the earlier clear unchanged.
		assertEquals(3, Level.getStars(Operator.ADDITION, Difficulty.EASY, 0));
	}

	/** A level with a boss: the level ends only once the boss that follows the last mummy is beaten. */
	@Test
	public void aBossLevelEndsWithItsBoss() {
		GameDriver game = GameDriver.startToMenu();
		Level.isHelpShown(1);
		// Level index 9 of addition, easy, is the one the test expects to end with a boss.
		SceneLoader.startLevel(Operator.ADDITION, Difficulty.EASY, 9);
		resumeAfterLoad(game);
		assertTrue("the boss was fought", clearLevel(game));
		assertEquals(3, Level.getStars(Operator.ADDITION, Difficulty.EASY, 9));
	}

	/** Hits the lowest mummy until the level-clear panel comes up; tells whether a boss was hit. */
	static boolean clearLevel(GameDriver game) {
		// Loops until the level-clear panel is up. mummy returns null when the panel appears
		// during its wait, hence the null check below.
		LevelClearScene cleared = find(GameContext.rootScene, LevelClearScene.class);
		boolean boss = false;
		while (!cleared.i()) {
			Monster target = mummy(game, false);
			// The second check skips typing when the panel came up in the same wait that found a
			// target.
			if (target != null && !cleared.i()) {
				// An enraged target marks the level as having had a boss; |= keeps the flag true
				// once it is set.
				boss |= target.isEnraged();
				answer(game, target.getEffect().answer);
			}
		}
		return boss;
	}

	/**
	 * Taps the scene point that toScene maps from (c() / 2, d() / 2) of the control's shape.
	 */
	static void tapOn(GameDriver game, a_2 control) {
		org.andengine.c.d.a shape = (org.andengine.c.d.a) control;
		float[] at = control.toScene(shape.c() / 2, shape.d() / 2);
		game.tap(at[0], at[1]);
	}

	/** Waits for the level to load (which opens the pause menu, as the game does) and taps its resume button. */
	static void resumeAfterLoad(GameDriver game) {
		// The pause menu counts as up when the session exists, the root scene's list d holds four
		// entries, and the pending action's simple class name is ClosePauseMenuTask.
		game.runUntil("the level's pause menu", () -> GameContext.gameScene != null
				&& GameContext.gameScene.getSession() != null && GameContext.rootScene.d().size() == 4
				&& GameContext.nextAction != null
				&& GameContext.nextAction.getClass().getSimpleName().equals("ClosePauseMenuTask"));
		// One second for the menu to finish appearing before the resume tap at (360, 170).
		game.idle(1000);
		game.tap(360, 170);
		// Another second for the pause menu to close and play to resume.
		game.idle(1000);
	}

	/** Types a number on the keypad and fires it. */
	static void answer(GameDriver game, int number) {
		// number must be non-negative. Digits are typed in order, so 42 taps slot 4 and then slot
		// 2. Each tap is offset by 25 to hit the key's middle and by 300 for the HUD's top, so
		// digit 4, at {383, 15}, is tapped at (408, 340).
		for (char digit : String.valueOf(number).toCharArray()) {
			float[] slot = DIGITS[digit - '0'];
			game.tap(slot[0] + 25, 300 + slot[1] + 25);
		}
		// (486, 448) is the key that fires the typed number.
		game.tap(486, 448);
	}

	/**
	 * Waits for a mummy showing an expression and returns the lowest on screen, which a matching
	 * answer hits first; or, when above, one higher up whose answer no other mummy shows.
	 */
	static Monster mummy(GameDriver game, boolean above) {
		// A one-element array lets the lambda passed to runUntil hand its result back out.
		Monster[] found = new Monster[1];
		game.runUntil("a mummy", () -> {
			// Keeps only mummies with an expression, sorted by n() in descending order, so the
			// first one is the mummy the test treats as lowest.
			List<Monster> shown = spawner().getActiveMonsters().stream().filter(m -> m.getEffect() != null)
					.sorted(Comparator.comparing(Monster::n).reversed()).collect(Collectors.toList());
			// With above, the first mummy is skipped and the next one whose answer no other shown
			// mummy shares is taken. For answers 5, 7, 5 in that order, the 7 is picked. Without
			// above, the first mummy is taken. If nothing qualifies, the result is null.
			found[0] = shown.stream().skip(above ? 1 : 0).filter(m -> !above || shown.stream()
					.noneMatch(o -> o != m && o.getEffect().answer == m.getEffect().answer)).findFirst().orElse(null);
			// The wait also ends when the level-clear panel shows, so callers must handle a null
			// result.
			return found[0] != null || find(GameContext.rootScene, LevelClearScene.class).i();
		});
		return found[0];
	}

	static MonsterSpawner spawner() {
		return find(GameContext.rootScene, MonsterSpawner.class);
	}

	static String scoreText(ScoreScene hud) {
		return ((b_2) hud.child(1).child(0)).text();
	}

	/** The lives strip's frame: 7 - lives. */
	static int hearts(ScoreScene hud) {
		return ((org.andengine.c.e.f) hud.child(2).child(17)).tileIndex();
	}

	/**
	 * Searches depth-first in pre-order. The entity is checked before its children, and the
	 * children in index order, so the first match in that order is returned; the result is null
	 * when nothing matches.
	 */
	static <T> T find(a_2 entity, Class<T> type) {
		if (type.isInstance(entity)) {
			return type.cast(entity);
		}
		for (int i = 0; i < entity.childCount(); i++) {
			T found = find(entity.child(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
