// Stand-in for the game engine: parallel modifier, all at once; its listener is told when the
// whole starts and ends.
package org.andengine.c.a;

import org.andengine.d.h.f;

public class m extends ListenedModifier {
	private final f[] modifiers;

	public m(f... modifiers) {
		this(null, modifiers);
	}

	public m(h listener, f... modifiers) {
		super(listener);
		this.modifiers = modifiers;
	}

	protected float advance(float seconds, Object item) {
		float left = seconds;
		boolean all = true;
		for (f modifier : modifiers) {
			if (!modifier.isFinished()) {
				left = Math.min(left, modifier.step(seconds, item));
				all &= modifier.isFinished();
			}
		}
		return all ? left : -1;
	}

	public void reset() {
		super.reset();
		for (f modifier : modifiers) {
			modifier.reset();
		}
	}
}
