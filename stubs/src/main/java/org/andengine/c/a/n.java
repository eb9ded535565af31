// Stand-in for the game engine: rotation modifier, in degrees.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public class n extends d {
	private final float from, to;

	public n(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public n(float duration, float from, float to, g ease) {
		super(duration, null, ease);
		this.from = from;
		this.to = to;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.e(lerp(from, to, fraction));
	}
}
