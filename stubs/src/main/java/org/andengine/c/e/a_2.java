// Stand-in for the game engine: an animated sprite, stepping through tiles with a duration each.
// A loop count of 0 plays once and -1 loops forever; the listener is told when it ends.
package org.andengine.c.e;

import org.andengine.opengl.c.c.c;

public class a_2 extends f {
	private long[] durations;
	private int[] frames;
	private int loops;
	private b listener;
	private int frame;
	private long frameTime;
	private boolean running;

	public a_2(float x, float y, c region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, region, vertexBuffers);
	}

	/** Every tile, each for the duration, forever. */
	public void a(long duration) {
		int count = tileCount();
		long[] durations = new long[count];
		int[] frames = new int[count];
		for (int i = 0; i < count; i++) {
			durations[i] = duration;
			frames[i] = i;
		}
		a(durations, frames, -1, null);
	}

	/** The frames with their durations, forever. */
	public void a(long[] durations, int[] frames) {
		a(durations, frames, -1, null);
	}

	/** The frames with their durations, once. */
	public void a(long[] durations, int[] frames, b listener) {
		a(durations, frames, 0, listener);
	}

	/** The tiles first to last with the durations, once. */
	public void a(long[] durations, int first, int last, b listener) {
		int[] frames = new int[last - first + 1];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = first + i;
		}
		a(durations, frames, 0, listener);
	}

	public void a(long[] durations, int[] frames, int loopCount, b listener) {
		this.durations = durations;
		this.frames = frames;
		this.loops = loopCount;
		this.listener = listener;
		this.frame = 0;
		this.frameTime = 0;
		this.running = frames.length > 0;
		if (running) {
			c(frames[0]);
		}
	}

	private long duration(int index) {
		return Math.max(1, durations[Math.min(index, durations.length - 1)]);
	}

	/** Stops the animation where it is. */
	public void E() {
		running = false;
	}

	public void e() {
		super.e();
		running = false;
	}

	protected void a(float seconds) {
		super.a(seconds);
		if (!running) {
			return;
		}
		frameTime += (long) (seconds * 1000);
		while (running && frameTime >= duration(frame)) {
			frameTime -= duration(frame);
			frame++;
			if (frame >= frames.length) {
				if (loops == 0) {
					running = false;
					frame = frames.length - 1;
					if (listener != null) {
						listener.a(this);
					}
					return;
				}
				if (loops > 0) {
					loops--;
				}
				frame = 0;
			}
			c(frames[frame]);
		}
	}
}
