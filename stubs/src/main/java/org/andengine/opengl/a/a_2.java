// Stand-in for the game engine: a font read from an asset. It measures text simply: one width
// per character and one line height.
package org.andengine.opengl.a;

public class a_2 implements i {
	static final float CHAR_WIDTH = 16, LINE_HEIGHT = 32;

	public a_2(org.andengine.opengl.c.d textures, android.content.res.AssetManager assets, String path,
			org.andengine.opengl.c.b.b format, org.andengine.opengl.c.f options) {
		try {
			assets.open(path).close();
		} catch (java.io.IOException e) {
			throw new IllegalArgumentException("cannot open font " + path, e);
		}
	}

	/** Loads the font; nothing to upload without GL. */
	public void c() {
	}

	public float measureWidth(String text) {
		int longest = 0;
		for (String line : text.split("\n", -1)) {
			longest = Math.max(longest, line.length());
		}
		return longest * CHAR_WIDTH;
	}

	public float measureHeight(String text) {
		return text.split("\n", -1).length * LINE_HEIGHT;
	}
}
