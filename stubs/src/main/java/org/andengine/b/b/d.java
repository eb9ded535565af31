// Stand-in for the game engine: an update handler, called with the seconds of each update.
package org.andengine.b.b;

public interface d {
	void a_(float seconds);

	/** Back to its start. */
	void e();
}
