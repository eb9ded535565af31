// Stand-in for the game engine: the GL state. There is no GL; it only keeps a stack of
// translations so a draw pass knows where each entity lands.
package org.andengine.opengl.util;

public class e {
	private final float[] stack = new float[256];
	private int depth;
	private float x, y;

	/** Saves the translation. */
	public void g() {
		stack[depth++] = x;
		stack[depth++] = y;
	}

	/** Restores the saved translation. */
	public void h() {
		y = stack[--depth];
		x = stack[--depth];
	}

	/** Translates. */
	public void a(float dx, float dy) {
		x += dx;
		y += dy;
	}

	/** Prepares a sprite draw; nothing to set without GL. */
	public void c() {
	}

	public float translationX() {
		return x;
	}

	public float translationY() {
		return y;
	}
}
