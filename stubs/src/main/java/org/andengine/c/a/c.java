// Stand-in for the game engine: delay modifier; it only takes its time.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class c extends d {
	public c(float duration) {
		super(duration, null, null);
	}

	protected void apply(a_2 entity, float fraction) {
	}
}
