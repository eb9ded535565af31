// Stand-in for the game engine: what a timer handler calls when its time is up.
package org.andengine.b.b.c;

public interface a {
	void a();
}
