// Stand-in for the game engine: base of the modifiers that tell their listener when they start
// and when they finish.
package org.andengine.c.a;

public abstract class ListenedModifier implements org.andengine.d.h.f {
	private final h listener;
	private boolean started, finished;

	protected ListenedModifier(h listener) {
		this.listener = listener;
	}

	public final float step(float seconds, Object item) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(item);
			}
		}
		float left = advance(seconds, item);
		if (left < 0) {
			return 0;
		}
		finished = true;
		if (listener != null) {
			listener.a(this, item);
		}
		return left;
	}

	/** Moves on by the seconds; returns the seconds left over once finished, -1 while not. */
	protected abstract float advance(float seconds, Object item);

	public final boolean isFinished() {
		return finished;
	}

	public void reset() {
		started = false;
		finished = false;
	}
}
