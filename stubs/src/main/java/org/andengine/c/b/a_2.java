// Stand-in for the game engine: a plain rectangle shape.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.d.a {
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, width, height);
	}
}
