/*
 * Holds the game's global state in static fields and never makes an instance. The activity and
 * start-up code fill the fields, and the scenes, listeners and sound code read them. Nothing here
 * checks that a field has been set, so showToast before handler is assigned, or removeEntities
 * before activity is assigned, throws a NullPointerException. The index helpers map the operator
 * and difficulty tiles to enum values and back, using the same fixed arrays. The entity list keeps
 * every registered entity until removeEntities takes it out.
 */
package com.talvovex.core;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

import com.talvovex.data.GameDataCatalog;
import com.talvovex.game.GameScene;
import com.talvovex.intro.SceneLoader;
import com.talvovex.intro.menu.MainMenuScene;
import com.talvovex.intro.transition.LoadingScreen;
import com.talvovex.mathvsmummy.MathVsMummyActivity;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;
import com.talvovex.sprites.GameTextures;
import com.talvovex.ui.GameCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.andengine.c.c_2;

/**
 * State shared by the whole game: set by the activity and InitRunnable, read everywhere else.
 */
public final class GameContext {
	public static MathVsMummyActivity activity;
	/**
	 * Bootstrap.init sets this to the activity, and Music.open opens its assets through it, so it
	 * must be set before any track plays.
	 */
	public static Context context;
	public static Handler handler;
	public static org.andengine.b.a_2 engine;
	public static org.andengine.c.c.e rootScene;
	public static GameCamera camera;
	public static org.andengine.opengl.a.a_2 font;
	public static LoadingScreen loadingScreen;
	public static SceneLoader sceneLoader;
	public static GameDataCatalog gameData;
	public static GameTextures textures;
	public static Vibrator vibrator;
	public static MainMenuScene mainMenu;
	/** The level in play. */
	public static GameScene gameScene;
	/** The ambience track; LifecycleManager.playAmbience sets what it plays. */
	public static final Music music = new Music();

	/** Run by the activity's onPause before the game is paused. */
	public static Runnable onPauseAction;
	/** When set, back posts this instead of running backHandler. */
	public static Runnable nextAction;
	/** What back does; null while a screen is changing. */
	public static Runnable backHandler;
	/** Handed to the loading screen when the scene being loaded is ready. */
	public static Runnable pendingCallback;

	/**
	 * One Random shared by randomBetween and the help button's tip choice.
	 */
	public static final Random random = new Random();

	public static final String[] tips = {
			"Type the answer on the keypad and fire to hit the mummy whose problem it solves.",
			"Every fifth right answer in a row gives back a life.",
			"Right answers in a row raise the score multiplier.",
			"A wrong answer costs a life, and so does a mummy that reaches you.",
			"Clear a level with few misses to earn three stars.",
			"Your score is your money: spend it on weapons in the shop." };

	/** Misses allowed for 2 stars at [1] and for 3 stars at [2]; [0] is never checked. */
	public static final int[] rankThresholds = { Integer.MAX_VALUE, 3, 1 };

	/** Answers in a row at which multiplier i is reached, at [i]; the last is never reached. */
	public static final int[] multiplierThresholds = { 0, 0, 5, 10, 20, 40, Integer.MAX_VALUE };

	/** Speed a hit mummy is pushed back with, per weapon; the boss has its own table. */
	public static final float[] knockback = { 40, 60, 80, 100 };
	/**
	 * Each boss value is half the normal value at the same weapon index: 40 against 20, up to 100
	 * against 50.
	 */
	public static final float[] bossKnockback = { 20, 30, 40, 50 };

	/** The order of the operator and difficulty tiles. */
	private static final Operator[] OPERATORS = { Operator.ADDITION, Operator.SUBTRACTION,
			Operator.MULTIPLICATION, Operator.DIVISION };
	/**
	 * Tile index 0 is EASY, 1 is NORMAL and 2 is GODLIKE; difficultyOf and difficultyIndex both
	 * use this order.
	 */
	private static final Difficulty[] DIFFICULTIES = { Difficulty.EASY, Difficulty.NORMAL,
			Difficulty.GODLIKE };

	/**
	 * ArrayList allows duplicates, so an entity registered twice is held twice, and each remove
	 * call drops only one copy.
	 */
	private static final ArrayList<c_2> entities = new ArrayList<c_2>();

	/**
	 * nextFloat lies in [0, 1), so the result lies in [a, b). For example, a = 2, b = 6 and
	 * nextFloat 0.5 give 2 + 0.5 * 4 = 4. If a > b the range is reversed but still works.
	 */
	public static float randomBetween(float a, float b) {
		return a + random.nextFloat() * (b - a);
	}

	/**
	 * Valid indexes are 0 to 3; index 2 gives MULTIPLICATION, and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Operator operatorOf(int index) {
		return OPERATORS[index];
	}

	public static int operatorIndex(Operator operator) {
		// The inverse of operatorOf. It returns -1 for a value not in OPERATORS, such as null, so
		// callers must not index with the result unchecked.
		return Arrays.asList(OPERATORS).indexOf(operator);
	}

	public static Difficulty difficultyOf(int index) {
		// Valid indexes are 0 to 2, and anything else throws ArrayIndexOutOfBoundsException.
		return DIFFICULTIES[index];
	}

	public static int difficultyIndex(Difficulty difficulty) {
		// Returns -1 for a value not in DIFFICULTIES; otherwise it gives the index that
		// difficultyOf maps back to the same value.
		return Arrays.asList(DIFFICULTIES).indexOf(difficulty);
	}

	/** Keeps every entity the game creates. */
	public static void register(c_2 entity) {
		entities.add(entity);
	}

	/** Detaches the entities from their parents at the next update. */
	public static void removeEntities(final c_2[] list) {
		activity.a(() -> {
			// The array is read only when the lambda runs, so a caller that changes its contents
			// before then changes what gets removed. Entries are handled in array order.
			for (c_2 entity : list) {
				entity.detachSelf();
				entities.remove(entity);
			}
		});
	}

	/** Shows a short Android toast on the UI thread. */
	public static void showToast(final String text) {
		// The text is captured by the lambda and the toast is shown later on the handler's thread,
		// so showToast returns at once.
		handler.post(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
	}
}
