// Stand-in for the game engine: a tiled texture region of cols x rows tiles.
package org.andengine.opengl.c.c;

public class e implements c {
	private final org.andengine.opengl.c.e texture;
	private final float tileHeight;
	private float tileWidth;
	private final int cols, rows;

	e(org.andengine.opengl.c.e texture, float width, float height, int cols, int rows) {
		this.texture = texture;
		this.tileWidth = width / cols;
		this.tileHeight = height / rows;
		this.cols = cols;
		this.rows = rows;
	}

	/** Cuts the texture area of width x height into cols x rows tiles. */
	public static e a(org.andengine.opengl.c.e texture, int width, int height, int cols, int rows) {
		return new e(texture, width, height, cols, rows);
	}

	/** A copy. */
	public e k() {
		return new e(texture, tileWidth * cols, tileHeight * rows, cols, rows);
	}

	public org.andengine.opengl.c.e a() {
		return texture;
	}

	public float b() {
		return tileWidth;
	}

	public float height() {
		return tileHeight;
	}

	public void a(float width) {
		tileWidth = width;
	}

	public e i() {
		return k();
	}

	public int tileCount() {
		return cols * rows;
	}
}
