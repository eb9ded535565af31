// Stand-in for the game engine: modifier moving along y only, over one second.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public class l extends d {
	private final float from, to;

	public l(float from, float to) {
		this(from, to, null);
	}

	public l(float from, float to, g ease) {
		super(1, null, ease);
		this.from = from;
		this.to = to;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.d(lerp(from, to, fraction));
	}
}
