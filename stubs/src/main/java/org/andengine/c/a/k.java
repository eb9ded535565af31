// Stand-in for the game engine: modifier moving along x only.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class k extends d {
	private final float from, to;

	public k(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.c(lerp(from, to, fraction));
	}
}
