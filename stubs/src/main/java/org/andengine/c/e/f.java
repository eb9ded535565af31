// Stand-in for the game engine: a tiled sprite showing one tile of its tiled region.
package org.andengine.c.e;

import org.andengine.opengl.c.c.c;

public class f extends e {
	private int tile;

	public f(float x, float y, c region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, region, vertexBuffers);
	}

	/** Shows the tile with this index. */
	public void c(int tile) {
		this.tile = tile;
	}

	public int tileIndex() {
		return tile;
	}

	public int tileCount() {
		return ((c) K()).tileCount();
	}
}
