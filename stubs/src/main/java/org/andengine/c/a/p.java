// Stand-in for the game engine: sequence modifier, one modifier after the other; its listener is
// told when the whole starts and ends.
package org.andengine.c.a;

import org.andengine.d.h.f;

public class p extends ListenedModifier {
	private final f[] modifiers;
	private int current;

	public p(f... modifiers) {
		this(null, modifiers);
	}

	public p(h listener, f... modifiers) {
		super(listener);
		this.modifiers = modifiers;
	}

	protected float advance(float seconds, Object item) {
		while (current < modifiers.length) {
			seconds = modifiers[current].step(seconds, item);
			if (!modifiers[current].isFinished()) {
				return -1;
			}
			current++;
		}
		return seconds;
	}

	public void reset() {
		super.reset();
		for (f modifier : modifiers) {
			modifier.reset();
		}
		current = 0;
	}
}
