// Stand-in for the game engine: a comparator that orders the children of an entity.
package org.andengine.c;

import java.util.Comparator;

public interface d_2 extends Comparator<Object> {
}
