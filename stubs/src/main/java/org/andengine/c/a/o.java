// Stand-in for the game engine: scale modifier. With only a duration and a listener it shrinks
// from 1 to 0.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.g;

public class o extends d {
	private final float fromX, toX, fromY, toY;

	public o(float duration, h listener) {
		this(duration, 1, 0, 1, 0, listener, null);
	}

	public o(float duration, float from, float to) {
		this(duration, from, to, from, to, null, null);
	}

	public o(float duration, float from, float to, g ease) {
		this(duration, from, to, from, to, null, ease);
	}

	public o(float duration, float from, float to, h listener, g ease) {
		this(duration, from, to, from, to, listener, ease);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY, h listener, g ease) {
		super(duration, listener, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.setScaleXY(lerp(fromX, toX, fraction), lerp(fromY, toY, fraction));
	}
}
