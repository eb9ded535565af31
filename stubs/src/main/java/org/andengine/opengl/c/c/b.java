// Stand-in for the game engine: a texture region, a rectangle of a texture.
package org.andengine.opengl.c.c;

public interface b {
	/** The texture. */
	org.andengine.opengl.c.e a();

	/** Width (of one tile for a tiled region). */
	float b();

	float height();

	/** Sets the width. */
	void a(float width);

	/** A copy as a tiled region. */
	e i();
}
