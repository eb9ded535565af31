// Stand-in for the game engine: the texture manager (nothing to manage without GL).
package org.andengine.opengl.c;

public class d {
}
