// Stand-in for the game engine: a modifier, stepped by the entity it is registered on.
package org.andengine.d.h;

public interface f {
	/** Moves on by the seconds; returns the seconds left over once it has finished. */
	float step(float seconds, Object item);

	boolean isFinished();

	/** Back to its start, to play again. */
	void reset();
}
