// Stand-in for the game engine: the entity interface (a node of the scene tree).
package org.andengine.c;

public interface c_2 {
	/** Attaches a child. */
	void b(c_2 child);

	/** Shows or hides. */
	void b(boolean visible);

	/** Whether visible. */
	boolean i();

	float m();

	float n();

	/** The parent, or null. */
	c_2 k();

	/** The centre in scene coordinates. */
	float[] x();

	/** Leaves the parent; true if there was one. */
	boolean detachSelf();
}
