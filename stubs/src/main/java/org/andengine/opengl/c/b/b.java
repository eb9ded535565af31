// Stand-in for the game engine: bitmap pixel formats.
package org.andengine.opengl.c.b;

public enum b {
	RGBA_8888
}
