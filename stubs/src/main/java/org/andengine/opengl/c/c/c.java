// Stand-in for the game engine: a tiled texture region, cut into tiles of one size.
package org.andengine.opengl.c.c;

public interface c extends b {
	int tileCount();
}
