// Stand-in for the game engine: callback the activity calls when the populate step is done
// (a class, not an interface, so a lambda given to the activity's a(...) is a Runnable).
package org.andengine.ui;

public abstract class b {
	public abstract void a();
}
