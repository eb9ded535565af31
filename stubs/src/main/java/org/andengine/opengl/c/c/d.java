// Stand-in for the game engine: a texture region at x, y with a width and a height.
package org.andengine.opengl.c.c;

public class d implements b {
	private final org.andengine.opengl.c.e texture;
	private final float x, y, height;
	private float width;

	public d(org.andengine.opengl.c.e texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public d(org.andengine.opengl.c.e texture, float x, float y, float width, float height, byte unused) {
		this(texture, x, y, width, height);
	}

	public org.andengine.opengl.c.e a() {
		return texture;
	}

	public float b() {
		return width;
	}

	public float height() {
		return height;
	}

	public void a(float width) {
		this.width = width;
	}

	public e i() {
		return new e(texture, width, height, 1, 1);
	}
}
