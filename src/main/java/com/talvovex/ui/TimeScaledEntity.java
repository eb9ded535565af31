/*
 * Entity subclass that multiplies the single float passed to the inherited a method by a settable
 * factor. The factor starts at 1, so values pass through unchanged until setTimeScale is called;
 * with 0.5, a value of 0.016 reaches the superclass as 0.008.
 */
package com.talvovex.ui;

import org.andengine.c.a_2;

public final class TimeScaledEntity extends a_2 {
    protected float scale = 1.0f;

    // Multiplies the value passed on to the superclass by the configured factor
    @Override
    protected final void a(float value) {
        super.a(this.scale * value);
    }
    
    /**
     * A scale of 0 turns every value passed on into 0. A scale of 1 leaves values unchanged.
     */
    public final void setTimeScale(float scale) {
        this.scale = scale;
    }
    
}
