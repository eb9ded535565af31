// Stand-in for the game engine: a sprite, a shape the size of its texture region.
package org.andengine.c.e;

import org.andengine.opengl.c.c.b;

public class e extends org.andengine.c.d.a {
	private final b region;
	private boolean flipped;

	public e(float x, float y, b region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, region.b(), region.height());
		this.region = region;
	}

	public e(b region, org.andengine.opengl.d.e vertexBuffers) {
		this(0, 0, region, vertexBuffers);
	}

	/** The texture region. */
	public b K() {
		return region;
	}

	/** The texture region, to change its size. */
	public b F() {
		return region;
	}

	/** Takes up a changed region; nothing to rebuild without GL. */
	public void J() {
	}

	/** Mirrors the sprite horizontally. */
	public void d(boolean flipped) {
		// Only stored in this stub; the engine's sprite mirrors its drawn texture.
		this.flipped = flipped;
	}
}
