// Stand-in for the game engine: a shape, an entity with a width and a height that can be a touch
// area.
package org.andengine.c.d;

import org.andengine.c.a_2;

public abstract class a extends a_2 implements org.andengine.c.c.d {
	private float width, height;

	protected a(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float c() {
		return width;
	}

	public float d() {
		return height;
	}

	/** Sets the width. */
	public void i(float width) {
		this.width = width;
	}

	protected void size(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Width with the scale. */
	public float f() {
		return width * p();
	}

	/** Height with the scale. */
	public float C() {
		return height * q();
	}

	/** Puts the scale and rotation centres at the middle of the shape. */
	public void r() {
		e(width / 2, height / 2);
		c(width / 2, height / 2);
	}

	public float[] x() {
		return toScene(width / 2, height / 2);
	}

	public boolean contains(float sceneX, float sceneY) {
		float[] local = toLocal(sceneX, sceneY);
		return local != null && local[0] >= 0 && local[0] < width && local[1] >= 0 && local[1] < height;
	}

	public boolean a(org.andengine.input.a.a_2 event) {
		return false;
	}
}
