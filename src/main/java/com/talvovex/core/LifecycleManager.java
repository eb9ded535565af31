/*
 * Plays short sound effects through one SoundPool and forwards the ambience calls to
 * GameContext.music, following the activity's lifecycle. init keeps the application context and
 * loads every effect. pause pauses both the track and the effects, and release frees both. resume
 * either resumes them or, after release, builds a new pool by loading every file again. A sound
 * number is an index into both NAMES and ids, so the constants, arrowSounds and NAMES must stay in
 * the same order.
 */
package com.talvovex.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;

/**
 * Sound effects (a SoundPool loaded from assets/sfx) and the ambience (GameContext.music) around
 * the activity's lifecycle. Every call is harmless before init.
 */
public final class LifecycleManager {
	/**
	 * Each value indexes NAMES and ids. A new sound needs its name added to NAMES at the matching
	 * index.
	 */
	public static final int SOUND_CORRECT = 0;
	public static final int SOUND_WRONG = 1;
	public static final int SOUND_RESULT = 2;
	public static final int SOUND_MATCH = 3;
	public static final int spawnSound = 4;
	public static final int bossSound = 5;
	public static final int scoreSound = 6;
	public static final int levelClearSound = 7;
	public static final int sfxStarReveal = 8;
	public static final int buttonSound = 9;
	public static final int sfxEquip = 10;
	public static final int sfxPurchase = 11;
	public static final int sfxSelect = 12;
	/** One sound per weapon. */
	public static final int[] arrowSounds = { 13, 14, 15, 16 };

	/** Files under assets/sfx, in the order of the constants above. */
	private static final String[] NAMES = { "correct", "wrong", "result", "match", "spawn", "boss",
			"score", "level_clear", "star", "button", "equip", "purchase", "select", "arrow0",
			"arrow1", "arrow2", "arrow3" };

	private static Context context;
	private static SoundPool pool;
	/**
	 * Holds the SoundPool id for each name. A slot whose load failed keeps its initial 0.
	 */
	private static final int[] ids = new int[NAMES.length];
	/**
	 * Holds every stream id that play returned, including streams that have already ended, so
	 * stopAll can stop them. Only stopAll and release empty it.
	 */
	private static final ArrayList<Integer> streams = new ArrayList<Integer>();

	/** Loads the sound effects. */
	public static void init(Context context) {
		// The application context is kept instead of the passed context, so the stored reference
		// does not depend on one activity. resume relies on it to reload after release.
		LifecycleManager.context = context.getApplicationContext();
		load();
	}

	/** A sound that cannot be loaded stays silent; the game goes on without it. */
	private static void load() {
		// Up to eight streams share the pool, with game usage attributes; every effect is loaded
		// and played with priority 1.
		pool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME).build()).build();
		for (int i = 0; i < NAMES.length; i++) {
			// The path is "sfx/" + name + ".ogg", so sfxStarReveal (8) loads "sfx/star.ogg".
			// try-with-resources closes the descriptor after load.
			try (AssetFileDescriptor fd = context.getAssets().openFd("sfx/" + NAMES[i] + ".ogg")) {
				ids[i] = pool.load(fd, 1);
			} catch (Exception e) {
				Log.w("LifecycleManager", "cannot load sound " + NAMES[i] + ": " + e);
			}
		}
	}

	/** Plays a sound effect at the stored sound volume. */
	public static void play(int sound) {
		if (pool != null) {
			// The volume is read again on every play, so a changed setting applies to the next
			// effect without reloading.
			float volume = Level.getSoundVolume();
			// Left and right volume are the same, priority is 1, loop 0 plays the sound once, and
			// rate 1.0 keeps normal speed. For example, play(buttonSound) plays ids[9], loaded
			// from "sfx/button.ogg".
			streams.add(pool.play(ids[sound], volume, volume, 1, 0, 1.0f));
		}
	}

	/** Starts the asset at path as GameContext.music. */
	public static void playAmbience(String path) {
		GameContext.music.play(path);
	}

	public static void setMusicVolume(float volume) {
		GameContext.music.setVolume(volume);
	}

	/** Stops the ambience and every sound effect still playing. */
	public static void stopAll() {
		GameContext.music.stop();
		if (pool != null) {
			// Every stored stream id is passed to stop, including ids of streams that have already
			// finished.
			for (int stream : streams) {
				pool.stop(stream);
			}
		}
		streams.clear();
	}

	public static void pause() {
		GameContext.music.pause();
		if (pool != null) {
			// autoPause pauses every stream in the pool that is playing, so resume can continue
			// them with autoResume.
			pool.autoPause();
		}
	}

	/** Frees the sound pool and the player; resume makes them again. */
	public static void release() {
		GameContext.music.release();
		if (pool != null) {
			pool.release();
			// Setting pool to null marks it released: play, stopAll and pause then skip it, and
			// resume knows to load again.
			pool = null;
		}
		streams.clear();
	}

	public static void resume() {
		// Without init there is no context to reload assets from, so the music is not resumed
		// either.
		if (context == null) {
			return;
		}
		if (pool == null) {
			// load builds a new pool and overwrites every ids slot, so the old sound ids are not
			// used again.
			load();
		} else {
			pool.autoResume();
		}
		// Music.resume acts only on a track that pause stopped, so a stopped or never-started
		// track stays silent.
		GameContext.music.resume();
	}
}
