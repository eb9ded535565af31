// Stand-in for the game engine: parallel modifier, all at once; its listener is told when the
// whole starts and ends.
package org.andengine.c.a;

import org.andengine.d.h.f;

public class m implements f {
	private final h listener;
	private final f[] modifiers;
	private boolean started, finished;

	public m(f... modifiers) {
		this(null, modifiers);
	}

	public m(h listener, f... modifiers) {
		this.listener = listener;
		this.modifiers = modifiers;
	}

	public float step(float seconds, Object item) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(item);
			}
		}
		float left = seconds;
		boolean all = true;
		for (f modifier : modifiers) {
			if (!modifier.isFinished()) {
				left = Math.min(left, modifier.step(seconds, item));
				all &= modifier.isFinished();
			}
		}
		if (!all) {
			return 0;
		}
		finished = true;
		if (listener != null) {
			listener.a(this, item);
		}
		return left;
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		for (f modifier : modifiers) {
			modifier.reset();
		}
		started = false;
		finished = false;
	}
}
