// Stand-in for the game engine: sequence modifier, one modifier after the other; its listener is
// told when the whole starts and ends.
package org.andengine.c.a;

import org.andengine.d.h.f;

public class p implements f {
	private final h listener;
	private final f[] modifiers;
	private int current;
	private boolean started, finished;

	public p(f... modifiers) {
		this(null, modifiers);
	}

	public p(h listener, f... modifiers) {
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
		while (current < modifiers.length) {
			seconds = modifiers[current].step(seconds, item);
			if (!modifiers[current].isFinished()) {
				return 0;
			}
			current++;
		}
		finished = true;
		if (listener != null) {
			listener.a(this, item);
		}
		return seconds;
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		for (f modifier : modifiers) {
			modifier.reset();
		}
		current = 0;
		started = false;
		finished = false;
	}
}
