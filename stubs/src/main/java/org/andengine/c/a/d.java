// Stand-in for the game engine: base of the timed entity modifiers. Calls its listener when it
// starts and when it finishes, and sets its values on the entity over its duration.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public abstract class d extends ListenedModifier {
	protected final float duration;
	private final g ease;
	private float elapsed;

	protected d(float duration, h listener, g ease) {
		super(listener);
		this.duration = duration;
		this.ease = ease == null ? g.LINEAR : ease;
	}

	protected float advance(float seconds, Object item) {
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply((a_2) item, duration <= 0 ? 1 : ease.ease(elapsed / duration));
		return elapsed >= duration ? seconds - used : -1;
	}

	public void reset() {
		super.reset();
		elapsed = 0;
	}

	/** Sets the values for the eased fraction of the duration. */
	protected abstract void apply(a_2 entity, float fraction);

	protected static float lerp(float from, float to, float fraction) {
		return from + (to - from) * fraction;
	}
}
