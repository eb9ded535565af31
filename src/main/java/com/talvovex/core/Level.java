/*
 * Reads and writes the player's saved progress in SharedPreferences: money, equipped weapon, owned
 * weapons, background, volumes, stars per level and which help pictures were seen. Reads go
 * through preferences and writes through editor, and every write is committed at once. Both fields
 * must be assigned before any call. Reads see earlier writes only when editor belongs to the same
 * preferences. Stars also drive unlocking: a level opens once the level before it, under the same
 * operator and difficulty, has at least one star.
 */
package com.talvovex.core;

import android.content.SharedPreferences;

import com.talvovex.data.Weapon;
import com.talvovex.mummymath.Difficulty;
import com.talvovex.mummymath.Operator;

/**
 * The player's progress, kept in the preferences InitRunnable opens, through its one editor.
 */
public final class Level {
	public static SharedPreferences preferences;
	public static SharedPreferences.Editor editor;

	/** The money, which is the total of all scores. */
	public static int getMoney() {
		// With nothing saved yet the money is 0.
		return preferences.getInt("MONEY", 0);
	}

	public static void setMoney(int money) {
		editor.putInt("MONEY", money);
		// commit, not apply, so the write has finished by the time setMoney returns. The boolean
		// it returns is ignored.
		editor.commit();
	}

	/** Index of the equipped weapon. */
	public static int getEquipped() {
		return preferences.getInt("SELECTING_WEAPON", 0);
	}

	/** A weapon is owned once bought; one that costs nothing is owned from the start. */
	public static boolean isOwned(Weapon weapon) {
		// The key depends only on the weapon's name, so two weapons with the same name share one
		// owned flag. The default applies only until a value is stored.
		return preferences.getBoolean("UNLOCK_WEAPON_" + weapon.getName(), weapon.getCost() == 0);
	}

	public static int getSelectedBackground() {
		return preferences.getInt("SELECTED_BACKGROUND", 0);
	}

	public static float getSoundVolume() {
		// Defaults to 1.0, full volume, when nothing is saved; LifecycleManager.play reads it for
		// every effect.
		return preferences.getFloat("SOUND_ENABLED", 1.0f);
	}

	public static float getMusicVolume() {
		return preferences.getFloat("MUSIC_ENABLED", 1.0f);
	}

	private static String starsKey(Operator operator, Difficulty difficulty, int level) {
		// For example, ADDITION, EASY and level 3 give the key "STARS_ADDITION_EASY_3", so every
		// operator, difficulty and level has its own slot.
		return "STARS_" + operator.name() + "_" + difficulty.name() + "_" + level;
	}

	/** Stars earned on a level, 0 while it is not cleared. */
	public static int getStars(Operator operator, Difficulty difficulty, int level) {
		return preferences.getInt(starsKey(operator, difficulty, level), 0);
	}

	/** Keeps the best rank the level was cleared with. */
	public static void saveProgress(Operator operator, Difficulty difficulty, int level, int rank) {
		// Only a better rank is written. Clearing with 2 and then with 1 leaves 2, and a rank of 0
		// or less never writes anything.
		if (rank > getStars(operator, difficulty, level)) {
			editor.putInt(starsKey(operator, difficulty, level), rank);
			editor.commit();
		}
	}

	/** The first level is always open; each other one once the level before it has a star. */
	public static boolean isUnlocked(Operator operator, Difficulty difficulty, int level) {
		// Short-circuit evaluation means level 0 never reads a key for level -1. Level 2 opens
		// once level 1 has at least one star.
		return level == 0 || getStars(operator, difficulty, level - 1) > 0;
	}

	/** Whether help picture n was shown before; from now on it counts as shown. */
	public static boolean isHelpShown(int n) {
		// The first call for a given n returns false and records the picture as shown; every later
		// call for that n returns true.
		boolean shown = preferences.getBoolean("HELP_SHOWN_" + n, false);
		if (!shown) {
			editor.putBoolean("HELP_SHOWN_" + n, true);
			editor.commit();
		}
		return shown;
	}
}
