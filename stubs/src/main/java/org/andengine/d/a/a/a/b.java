// Stand-in for the game engine: opens a new input stream on each call.
package org.andengine.d.a.a.a;

public interface b {
	java.io.InputStream a() throws java.io.IOException;
}
