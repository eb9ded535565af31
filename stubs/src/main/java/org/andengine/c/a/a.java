// Stand-in for the game engine: alpha modifier. With only a duration it fades in from 0 to 1.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public class a extends d {
	private final float from, to;

	public a(float duration) {
		this(duration, 0, 1, null, null);
	}

	public a(float duration, float from, float to) {
		this(duration, from, to, null, null);
	}

	public a(float duration, float from, float to, g ease) {
		this(duration, from, to, null, ease);
	}

	public a(float duration, float from, float to, h listener, g ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.h(lerp(from, to, fraction));
	}
}
