// Stand-in for the game engine: colour modifier, from one colour to another over one second.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class b extends d {
	private final org.andengine.d.d.a from, to;

	public b(org.andengine.d.d.a from, org.andengine.d.d.a to) {
		super(1, null, null);
		this.from = from;
		this.to = to;
	}

	protected void apply(a_2 entity, float fraction) {
		entity.b(lerp(from.red, to.red, fraction), lerp(from.green, to.green, fraction), lerp(from.blue, to.blue, fraction));
	}
}
