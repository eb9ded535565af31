/*
 * Empty implementation of Transitionable; LoadingScreen.buildSprites creates one and discards it.
 */
package com.talvovex.intro.transition;

public final class TransitionImpl implements Transitionable {
}
