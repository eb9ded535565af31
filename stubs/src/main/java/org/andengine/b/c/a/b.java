// Stand-in for the game engine: the resolution policy (the view fills its parent).
package org.andengine.b.c.a;

public class b {
}
