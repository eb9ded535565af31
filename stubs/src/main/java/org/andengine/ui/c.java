// Stand-in for the game engine: callback the activity calls with the scene it built.
package org.andengine.ui;

public interface c {
	void a(org.andengine.c.c.e scene);
}
