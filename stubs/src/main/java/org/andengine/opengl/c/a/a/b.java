// Stand-in for the game engine: puts an asset image into an atlas and gives its region.
package org.andengine.opengl.c.a.a;

public final class b {
	public static org.andengine.opengl.c.c.b a(a_2 atlas, android.content.Context context, String path) {
		try {
			int[] size = org.andengine.opengl.c.e.imageSizeOf(context.getAssets().open(path));
			atlas.sources.add(path);
			return new org.andengine.opengl.c.c.d(atlas, 0, 0, size[0], size[1]);
		} catch (java.io.IOException e) {
			throw new IllegalArgumentException("cannot read " + path, e);
		}
	}
}
