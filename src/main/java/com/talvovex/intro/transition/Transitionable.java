/*
 * Marker interface with no methods; TransitionImpl implements it.
 */
package com.talvovex.intro.transition;

public interface Transitionable {
}
