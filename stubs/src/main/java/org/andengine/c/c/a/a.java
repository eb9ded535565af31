// Stand-in for the game engine: the scene background (a plain black colour).
package org.andengine.c.c.a;

public class a {
	public a(byte unused) {
	}
}
