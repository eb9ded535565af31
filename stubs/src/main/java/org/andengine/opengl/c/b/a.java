// Stand-in for the game engine: a bitmap texture, sized from its image's bounds.
package org.andengine.opengl.c.b;

public class a extends org.andengine.opengl.c.e {
	public a(org.andengine.opengl.c.d textures, org.andengine.d.a.a.a.b opener, org.andengine.opengl.c.f options)
			throws java.io.IOException {
		int[] size = imageSizeOf(opener.a());
		width = size[0];
		height = size[1];
	}
}
