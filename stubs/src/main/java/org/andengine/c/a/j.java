// Stand-in for the game engine: move modifier, from (x1, y1) to (x2, y2).
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public class j extends d {
	private final float fromX, toX, fromY, toY;

	public j(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public j(float duration, float fromX, float toX, float fromY, float toY, g ease) {
		super(duration, null, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.b(lerp(fromX, toX, fraction), lerp(fromY, toY, fraction));
	}
}
