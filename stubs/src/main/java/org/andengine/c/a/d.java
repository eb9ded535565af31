// Stand-in for the game engine: base of the timed entity modifiers. Calls its listener when it
// starts and when it finishes, and sets its values on the entity over its duration.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public abstract class d implements org.andengine.d.h.f {
	protected final float duration;
	private final h listener;
	private final g ease;
	private float elapsed;
	private boolean started, finished;

	protected d(float duration, h listener, g ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease == null ? g.LINEAR : ease;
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
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply((a_2) item, duration <= 0 ? 1 : ease.ease(elapsed / duration));
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.a(this, item);
			}
			return seconds - used;
		}
		return 0;
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		elapsed = 0;
		started = false;
		finished = false;
	}

	/** Sets the values for the eased fraction of the duration. */
	protected abstract void apply(a_2 entity, float fraction);

	protected static float lerp(float from, float to, float fraction) {
		return from + (to - from) * fraction;
	}
}
