// Stand-in for the game engine: a touch area registered on the scene.
package org.andengine.c.c;

public interface d {
	/** Whether the scene point lies inside the area. */
	boolean contains(float sceneX, float sceneY);

	/** Handles the touch; true when taken. */
	boolean a(org.andengine.input.a.a_2 event);
}
