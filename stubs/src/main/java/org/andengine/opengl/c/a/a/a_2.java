// Stand-in for the game engine: a bitmap texture atlas of a given size, filled from asset
// sources.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.opengl.c.e {
	final List<String> sources = new ArrayList<String>();

	public a_2(org.andengine.opengl.c.d textures, int width, int height, org.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
	}

	/** Clears the sources. */
	public void l() {
		sources.clear();
	}
}
