// Stand-in for the game engine: an ease function (linear in the stand-in).
package org.andengine.d.h.a;

public final class h {
	public static g a() {
		return g.LINEAR;
	}
}
