/*
 * Checks Problem's generators and rules against data/level.xml as parsed. One test builds a
 * Problem for every Operator and Difficulty element and replays 300 generated expressions to check
 * operand counts, ranges and answers. Another starts a real level and follows score, multiplier,
 * lives and money through answers, and the last checks rank against the number of misses.
 */
package com.talvovex.mummymath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvovex.GameDriver;
import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.data.GameDataCatalog;
import com.talvovex.intro.SceneLoader;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The rules of the problems: generators against level.xml, score, multiplier, lives and rank. */
@RunWith(RobolectricTestRunner.class)
public class ProblemTest {
	private GameDriver game;

	@Before
	public void startGame() {
		// The game sets GameContext.context, gameData and Level's preferences itself.
		game = GameDriver.startToMenu();
	}

	private static Element levels() {
		return GameDataCatalog.loadDocumentElement("data/level.xml", "Levels", GameContext.context);
	}

	private static int attr(Element e, String name) {
		return Integer.parseInt(e.getAttribute(name));
	}

	@Test
	public void eachGeneratorFollowsItsLevelSettings() {
		Operator[] operators = { Operator.ADDITION, Operator.SUBTRACTION, Operator.MULTIPLICATION, Operator.DIVISION };
		NodeList ops = levels().getElementsByTagName("Operator");
		assertEquals(4, ops.getLength());
		for (int o = 0; o < ops.getLength(); o++) {
			Element op = (Element) ops.item(o);
			String symbol = op.getAttribute("Name");
			// Symbols map by their position in "+-x:", so "x" gives index 2, MULTIPLICATION, and
			// ":" gives DIVISION.
			Operator operator = operators["+-x:".indexOf(symbol)];
			NodeList settings = op.getElementsByTagName("Difficulty");
			for (int s = 0; s < settings.getLength(); s++) {
				Element d = (Element) settings.item(s);
				int level = attr((Element) d.getParentNode(), "Name");
				String name = d.getAttribute("Name");
				// "Hard" in the file is Difficulty.GODLIKE; the other names are the enum names in
				// capitals.
				Difficulty difficulty = name.equals("Hard") ? Difficulty.GODLIKE : Difficulty.valueOf(name.toUpperCase());
				check(Problem.create(operator, level, difficulty, null), symbol + level + name, d);
				if (level == 0) {
					// A level without an entry of its own takes level 0's values.
					check(Problem.create(operator, 5, difficulty, null), symbol + 5 + name, d);
				}
			}
		}
	}

	private static void check(Problem p, String where, Element d) {
		// The operator symbol sits two elements up: from the Difficulty to its level, then to the
		// Operator.
		String symbol = ((Element) d.getParentNode().getParentNode()).getAttribute("Name");
		assertEquals(where, attr(d, "BossHP"), p.getBossHp());
		assertEquals(where, attr(d, "BossHP") > 0, p.hasBoss());
		// The queue holds each MummiesList group's count of its mummy, then runs dry.
		String[] list = d.getAttribute("MummiesList").split(" ");
		Map<Integer, Integer> expected = new HashMap<>(), drawn = new HashMap<>();
		for (int i = 0; i < list.length; i += 2) {
			// MummiesList pairs a count with a mummy id, so "3 0 2 1" expects 3 of id 0 and 2 of
			// id 1; merge adds up ids that repeat.
			expected.merge(Integer.parseInt(list[i + 1]), Integer.parseInt(list[i]), Integer::sum);
		}
		for (int i = 0; i < p.getTotalMummies(); i++) {
			drawn.merge(p.drawMummy().getId(), 1, Integer::sum);
		}
		assertNull(where, p.drawMummy());
		assertEquals(where, expected, drawn);

		int max = attr(d, "MaximumNumber");
		for (int n = 0; n < 300; n++) {
			Solution s = p.generate();
			String[] t = s.expression.split(" ");
			String at = where + ": " + s.expression + " = " + s.answer;
			// n numbers make 2n - 1 tokens, so (length + 1) / 2 recovers n: "4 + 5 + 6" has 5
			// tokens and 3 numbers.
			assertEquals(at, attr(d, "NumberOfNumbers"), (t.length + 1) / 2);
			// The expression is folded left to right with no precedence, which is enough because
			// one expression uses a single symbol throughout.
			long value = Long.parseLong(t[0]);
			for (int i = 1; i < t.length; i += 2) {
				assertEquals(at, symbol, t[i]);
				int x = Integer.parseInt(t[i + 1]);
				assertTrue(at, x >= 0 && x <= max);
				switch (symbol) {
				case "+": value += x; break;
				case "-": value -= x; break;
				case "x": value *= x; break;
				// Every division step must be by a positive operand and come out exact.
				default: assertTrue(at, x > 0 && value % x == 0); value /= x;
				}
			}
			assertEquals(at, value, s.answer);
			assertTrue(at, s.answer >= 1);
			int first = Integer.parseInt(t[0]);
			// Addition and multiplication cap the first number by MaximumNumber and the answer by
			// MaximumResult. Subtraction needs a first number above NumberOfNumbers. Division caps
			// the first number by MaximumFirstNumber and the answer by MaximumNumber.
			switch (symbol) {
			case "+":
			case "x":
				assertTrue(at, first <= max && s.answer <= attr(d, "MaximumResult"));
				break;
			case "-":
				assertTrue(at, first > attr(d, "NumberOfNumbers") && first <= max);
				break;
			default:
				assertTrue(at, first <= attr(d, "MaximumFirstNumber") && s.answer <= max);
			}
		}
	}

	@Test
	public void correctAnswersScoreWithTheMultiplierAndWinBackLives() {
		SceneLoader.startLevel(Operator.ADDITION, Difficulty.EASY, 0);
		game.runUntil("the level", () -> GameContext.gameScene.getSession() != null);
		Problem p = GameContext.gameScene.getSession();
		// level.xml's first Difficulty is + level 0 Easy.
		int score = attr((Element) levels().getElementsByTagName("Difficulty").item(0), "Score"), money = Level.getMoney(), total = 0;
		// After k consecutive correct answers reaching t[k], the multiplier is k, for k from 2;
		// entries 0 and 1 are never read.
		int[] t = GameContext.multiplierThresholds;

		assertEquals(6, p.getLives());
		p.answerWrong();
		p.answerWrong();
		assertEquals(4, p.getLives());
		// The two misses leave 4 lives, so answers 5 and 10 each give one back, and answerCorrect
		// reports true only for those; later fifth answers find the lives already at 6.
		for (int n = 1; n <= t[t.length - 2] + 5; n++) {
			// Each answer scores at the multiplier in force before it, so the answer that reaches
			// t[2] still counts at x1.
			total += score * p.getMultiplier();
			// Every fifth answer in a row gives a life back, up to 6.
			assertEquals("answer " + n, n == 5 || n == 10, p.answerCorrect());
			int multiplier = 1;
			for (int k = 2; k < t.length; k++) {
				if (n >= t[k]) multiplier = k;
			}
			assertEquals("answer " + n, multiplier, p.getMultiplier());
		}
		assertEquals(6, p.getLives());
		assertEquals(total, p.getScore());
		// Points earned also go into the saved money, one for one.
		assertEquals(money + total, Level.getMoney());

		// A wrong answer costs a life and the streak: the next correct one scores at x1 again.
		p.answerWrong();
		p.answerCorrect();
		assertEquals(5, p.getLives());
		assertEquals(1, p.getMultiplier());
		assertEquals(total + score, p.getScore());
		// resetLives leaves one life, not the starting six.
		p.resetLives();
		assertEquals(1, p.getLives());
	}

	@Test
	public void rankFallsWithMisses() {
		Problem p = Problem.create(Operator.SUBTRACTION, 0, Difficulty.NORMAL, null);
		int[] r = GameContext.rankThresholds;
		for (int misses = 0; misses <= r[1] + 1; misses++) {
			// Up to r[2] misses gives rank 3, up to r[1] gives rank 2, and more gives rank 1; the
			// loop stops one miss past r[1] so rank 1 is reached.
			assertEquals(misses + " misses", misses <= r[2] ? 3 : misses <= r[1] ? 2 : 1, p.getRank());
			p.answerWrong();
		}
	}
}
