// Stand-in for the game engine: told when an animated sprite ends its animation.
package org.andengine.c.e;

public interface b {
	void a(a_2 sprite);
}
