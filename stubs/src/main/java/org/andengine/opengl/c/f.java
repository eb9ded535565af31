// Stand-in for the game engine: texture options.
package org.andengine.opengl.c;

public class f {
	public static final f f = new f();
}
