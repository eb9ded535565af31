// Stand-in for the game engine: a font, able to measure text.
package org.andengine.opengl.a;

public interface i {
	float measureWidth(String text);

	float measureHeight(String text);
}
