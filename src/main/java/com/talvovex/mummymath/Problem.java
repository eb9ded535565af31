package com.talvovex.mummymath;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.data.GameDataCatalog;
import com.talvovex.data.Mummy;
import com.talvovex.game.GameScene;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base class for one operator's problems. create fills the shared settings from data/level.xml,
 * and subclasses read their own settings through load.
 */
public abstract class Problem {
	
	// Số câu trả lời đúng liên tiếp
	private int correctStreak = 0;
	
	private int wrongCount = 0;
	private int spareCount= 0;

	public abstract Solution generate();

	
	// Tải dữ liệu từ phần tử XML
	protected abstract void load(Element element);

	// Tạo một bài toán
	public static Problem create(Operator operator, int level,
			Difficulty difficulty, GameScene listener) {
		Problem problem;

		String strOperator = "",
			   strDifficulty = difficulty.toString();
		
		switch (operator) {
			case ADDITION:
				problem = new AdditionProblem(level, difficulty, listener);
				strOperator = "+";
				break;
			case DIVISION:
				problem = new DivisionProblem(level, difficulty, listener);
				strOperator = ":";
				break;
			case MULTIPLICATION:
				problem = new MultiplicationProblem(level, difficulty, listener);
				strOperator = "x";
				break;
			case SUBTRACTION:
				problem = new SubtractionProblem(level, difficulty, listener);
				strOperator = "-";
				break;
			default:
				problem = null;
				break;
		}
		
		// Maps the difficulty to its XML Name attribute; GODLIKE is stored as "Hard".
		switch (difficulty) {
		case EASY:
			strDifficulty = "Easy";
			break;

		case GODLIKE:
			strDifficulty = "Hard";
			break;

		case NORMAL:
			strDifficulty = "Normal";
			break;
		}

		// Narrows to Operator, then Level, then Difficulty. getElementsByTagName searches all
		// descendants, and when nothing matches, element stays at the outer node and later
		// attributes are read from it.
		Element element = GameDataCatalog.loadDocumentElement("data/level.xml", "Levels", GameContext.context.getApplicationContext());
		NodeList nodes = element.getElementsByTagName("Operator");
		for (int i = 0; i < nodes.getLength(); i++) {
			if (((Element) nodes.item(i)).getAttribute("Name")
					.equals(strOperator)) {
				element = (Element) nodes.item(i);
				break;
			}
		}
		nodes = element.getElementsByTagName("Level");
		for (int i = 0; i < nodes.getLength(); i++) {
			// Every Level Name seen before a match must parse as an integer, or
			// NumberFormatException stops creation.
			if ((Integer.parseInt(((Element) nodes.item(i))
					.getAttribute("Name")) == level)) {
				element = (Element) nodes.item(i);
				break;
			}
		}
		nodes = element.getElementsByTagName("Difficulty");
		for (int i = 0; i < nodes.getLength(); i++) {
			if (((Element) nodes.item(i)).getAttribute("Name")
					.equals(strDifficulty)) {
				element = (Element) nodes.item(i);
				break;
			}
		}
		problem.score = Integer.parseInt(element.getAttribute("Score"));
		// Parsed as an int even though the field is a float, so the attribute must be whole-number
		// text.
		problem.mummySpeed = Integer.parseInt(element
				.getAttribute("MummySpeed"));
		problem.numberOfMummies = Integer.parseInt(element
				.getAttribute("NumberOfMummies"));
		problem.numberOfNumbers = Integer.parseInt(element
				.getAttribute("NumberOfNumbers"));
		problem.bossHp = Integer.parseInt(element.getAttribute("BossHP"));

		String[] mummies;
		ArrayList<MummyGroup> groups = new ArrayList<MummyGroup>();
		groups.clear();
		// Space-separated count/value pairs: "3 1 2 5" gives groups (3,1) and (2,5) and
		// totalMummies 5. An odd token count overruns mummies[i + 1].
		mummies = element.getAttribute("MummiesList").split(" ");
		problem.totalMummies = 0;
		for (int i = 0; i < mummies.length; i += 2) {
			MummyGroup mg = new MummyGroup(problem);
			mg.count = Integer.parseInt(mummies[i]);
			mg.mummyId = Integer.parseInt(mummies[i + 1]);
			problem.totalMummies += mg.count;
			groups.add(mg);
		}
		problem.mummies.clear();
		// Picks a random group that still has mummies, so groups are chosen equally rather than by
		// size. The loop ends once every count reaches zero, and the factory gets the group's value.
		for (int i = 0; i < problem.totalMummies; i++) {
			int k;
			do {
				k = GameContext.random.nextInt(groups.size());
			} while (groups.get(k).count <= 0);
			{
				problem.mummies.add(GameContext.gameData.getMummy(groups.get(k).mummyId));
				groups.get(k).count--;
			}
		}

		// Runs last so that subclasses read their attributes from the same Difficulty node.
		problem.load(element);

		return problem;

	}

	/*
	 * Điểm số cơ bản cho mỗi câu trả lời đúng
	 */
	/**
	 * @uml.property  name="score"
	 */
	private int score;

	/*
	 * Tốc độ di chuyển của xác ướp
	 */
	/**
	 * @uml.property  name="mummySpeed"
	 */
	private float mummySpeed;

	/*
	 * Tổng lượng xác ướp
	 */
	/**
	 * @uml.property  name="numberOfMummies"
	 */
	private int numberOfMummies;

	/*
	 * Tổng số xác ướp trong danh sách
	 */
	/**
	 * @uml.property  name="totalMummies"
	 */
	private int totalMummies;

	/*
	 * Số lượng các con số trong một phương trình
	 */
	/**
	 * @uml.property  name="numberOfNumbers"
	 */
	private int numberOfNumbers;

	/*
	 * Sức khỏe của boss
	 */
	/**
	 * @uml.property  name="bossHp"
	 */
	private int bossHp;

	private ArrayList<Mummy> mummies = new ArrayList<Mummy>();

	/**
	 * @uml.property  name="listener"
	 * @uml.associationEnd  
	 */
	private GameScene listener;
	
	private int totalScore = 0;

	/*
	 * Hệ số của điểm số
	 */
	/**
	 * @uml.property  name="multiplier"
	 */
	private int multiplier = 1;

	/*
	 * Số lần trả lời sai
	 */
	/**
	 * @uml.property  name="missCount"
	 */
	private int missCount = 0;

	/**
	 * @uml.property  name="level"
	 */
	protected int level;
	
	/**
	 * @uml.property  name="difficulty"
	 */
	protected Difficulty difficulty;

	/*
	 * Số lượng mạng
	 */
	/**
	 * @uml.property  name="lives"
	 */
	private int lives;

	protected Problem(int level, Difficulty difficulty, GameScene listener) {
		this.listener = listener;
		this.level = level;
		this.difficulty = difficulty;
		this.lives = 6;
	}

	public final int getBossHp() {
		return bossHp;
	}

	/**
	 * @uml.property  name="difficulty"
	 */
	public final Difficulty getDifficulty() {
		return difficulty;
	}

	/**
	 * @uml.property  name="level"
	 */
	public final int getLevel() {
		return level;
	}

	/**
	 * @uml.property  name="lives"
	 */
	public final int getLives() {
		return lives;
	}

	/**
	 * @uml.property  name="numberOfMummies"
	 */
	public final int getNumberOfMummies() {
		return numberOfMummies;
	}

	/**
	 * @uml.property  name="mummySpeed"
	 */
	public final float getMummySpeed() {
		return mummySpeed;
	}

	/**
	 * @uml.property  name="totalMummies"
	 */
	public final int getTotalMummies() {
		return totalMummies;
	}

	/**
	 * @uml.property  name="numberOfNumbers"
	 */
	public final int getNumberOfNumbers() {
		return numberOfNumbers;
	}

	/**
	 * Removes and returns a random queued mummy; returns null once the queue is empty.
	 */
	public final Mummy drawMummy() {
		Mummy mummy = null;
		if (mummies.size() != 0) {
			int k = GameContext.random.nextInt(mummies.size());
			if (mummies.size() > k) {
				mummy = mummies.get(k);
				mummies.remove(mummy);
			}
		}
		return mummy;
	}
	
	public final int getScore() {
		return totalScore;
	}

	/**
	 * @uml.property  name="multiplier"
	 */
	public final int getMultiplier() {
		return multiplier;
	}

	/**
	 * Checks thresholds from the highest index down to 1 and returns index + 1 for the first one
	 * missCount fits. Index 0 is never checked, so the fallback rank is 1.
	 */
	public final int getRank() {
		for (int i = GameContext.rankThresholds.length - 1; i > 0; i--) {
			if (missCount <= GameContext.rankThresholds[i])
				return i + 1;
		}
		return 1;
	}

	public final boolean hasBoss() {
		return bossHp > 0;
	}

	/**
	 * Adds score × multiplier to both this total and the level total. multiplierThresholds needs
	 * an entry at multiplier + 1 for every multiplier reached, and each step up calls showWave.
	 */
	public final boolean answerCorrect() {
		int s = score * multiplier;
		totalScore += s;
		Level.setMoney(Level.getMoney() + s);
		correctStreak++;
		while (correctStreak >= GameContext.multiplierThresholds[multiplier + 1]) {
			multiplier++;
			listener.showWave();
		}
		boolean gainedLife = false;
		// Every fifth correct answer in a row restores one life, up to 6.
		if (correctStreak % 5 == 0 && lives < 6) {
			lives++;
			gainedLife = true;
		}
		return gainedLife;
	}

	/**
	 * Lives have no lower bound here; the streak and the multiplier go back to their starting
	 * values.
	 */
	public final void answerWrong() {
		lives--;
		missCount++;
		correctStreak = 0;
		multiplier = 1;
	}

	/**
	 * Sets lives to 1, not to the starting 6.
	 */
	public final void resetLives() {
		lives = 1;
	}

	public abstract Operator getOperator();
}
