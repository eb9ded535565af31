// Stand-in for the game engine: listener told when a modifier starts and when it finishes.
package org.andengine.c.a;

public interface h {
	/** The modifier started on the item. */
	void a(Object item);

	/** The modifier finished on the item. */
	void a(org.andengine.d.h.f modifier, Object item);
}
