// Stand-in for the game engine: the camera, the 720 x 480 part of the scene that is shown.
package org.andengine.b.a;

public class a_2 {
	/** Left, top, right and bottom. */
	protected float b, d, c, e;
	private float rotation;

	public a_2() {
		this(0, 0, 720, 480);
	}

	public a_2(float x, float y, float width, float height) {
		b = x;
		d = y;
		c = x + width;
		e = y + height;
	}

	/** The camera's own update. */
	public void a_(float seconds) {
	}

	/** Sets left, top, right and bottom. */
	public void a(float left, float top, float right, float bottom) {
		b = left;
		d = top;
		c = right;
		e = bottom;
	}

	/** Rotation in degrees. */
	public void b(float rotation) {
		this.rotation = rotation;
	}

	/** Moves the top left corner, keeping the size. */
	public void b(float x, float y) {
		c += x - b;
		e += y - d;
		b = x;
		d = y;
	}

	/** Clears the rotation. */
	public void w() {
		rotation = 0;
	}

	public float left() {
		return b;
	}

	public float top() {
		return d;
	}

	public float width() {
		return c - b;
	}

	public float height() {
		return e - d;
	}
}
