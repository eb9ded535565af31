/*
 * Declares an empty class with no fields or methods.
 */
package com.talvovex.intro.transition;

public final class EmptyTransition {
}
