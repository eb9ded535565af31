/*
 * Wraps one MediaPlayer playing an asset chosen by path. play stops the current track and opens
 * the new one from the start. pause and resume keep the position inside the player. release frees
 * the player but keeps path and position, so a later resume reopens at the same spot, but only if
 * pause ran first while the track was playing. stop forgets everything. The volume and the
 * completion listener outlive every player and are applied to each new one.
 */
package com.talvovex.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * The ambience: a MediaPlayer on an asset, with its volume and the listener run when it ends.
 */
public final class Music implements MediaPlayer.OnCompletionListener {
	private MediaPlayer player;
	private String path;
	private Runnable listener;
	/**
	 * Applied to every player that open creates, so a volume set while nothing plays still takes
	 * effect on the next track.
	 */
	private float volume = 1.0f;
	/**
	 * Milliseconds from getCurrentPosition; it stays 0 unless release saved a position.
	 */
	private int position;
	private boolean paused;

	/** Plays the asset at path from its start, keeping the volume and the listener. */
	void play(String path) {
		// stop resets path, position and paused, so the new track always starts at 0 and an old
		// paused state cannot carry over.
		stop();
		this.path = path;
		open();
	}

	private void open() {
		try (AssetFileDescriptor fd = GameContext.context.getAssets().openFd(path)) {
			player = new MediaPlayer();
			// The offset and length select the asset's own bytes inside the file that the
			// descriptor opens.
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.setOnCompletionListener(this);
			// prepare is synchronous, so open blocks until the player is ready to start.
			player.prepare();
			player.setVolume(volume, volume);
			// Seeks to 0 after play, or to the position saved by release; a track released at
			// 42000 ms reopens at 42000.
			player.seekTo(position);
			player.start();
		} catch (Exception e) {
			Log.w("Music", "cannot play " + path + ": " + e);
			// A player created before the failure is released and cleared, so isPlaying reports
			// false and later calls skip it.
			if (player != null) {
				player.release();
				player = null;
			}
		}
	}

	public void setVolume(float volume) {
		this.volume = volume;
		if (player != null) {
			player.setVolume(volume, volume);
		}
	}

	/** The listener runs each time the track ends. */
	public void setOnCompleteListener(Runnable listener) {
		this.listener = listener;
	}

	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	/** Pauses a playing track; harmless when nothing plays. */
	public void pause() {
		// Only a track that is actually playing sets paused, so resume will not restart one that
		// has finished or was never started.
		if (isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	/** Plays on a track that pause stopped, reopening it after release. */
	public void resume() {
		if (paused && path != null) {
			// paused is cleared before open, so if reopening fails, a further resume does not try
			// again.
			paused = false;
			if (player == null) {
				open();
			} else {
				player.start();
			}
		}
	}

	/** Frees the player and remembers where it was, for resume. */
	void release() {
		if (player != null) {
			// The position has to be read before release, because the player cannot be queried
			// afterwards.
			position = player.getCurrentPosition();
			player.release();
			player = null;
		}
	}

	/** Stops the track for good; resume will not bring it back. */
	void stop() {
		if (player != null) {
			player.release();
			player = null;
		}
		path = null;
		position = 0;
		paused = false;
	}

	/** The end of the track. */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Called when the player reaches the end of the track. AmbienceLoopListener uses this to
		// play the menu track again.
		if (listener != null) {
			listener.run();
		}
	}
}
