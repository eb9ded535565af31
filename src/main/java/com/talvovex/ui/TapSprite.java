/*
 * A sprite that forwards qualifying events to one TapListener. It registers itself with
 * GameContext on construction. a() calls onTap only when event.f() is true, a listener is set and
 * enabled holds, and it returns true in every case.
 */
package com.talvovex.ui;

import com.talvovex.core.GameContext;
import org.andengine.input.a.a_2;

public final class TapSprite extends org.andengine.c.e.e {
    // ===========================================================
    // Fields
    // ===========================================================

    private boolean enabled = true;
    /**
     * Stays null until setListener runs, and a() checks for null before calling.
     */
    private TapListener listener = null;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TapSprite(final float pX, final float pY,
            final org.andengine.opengl.c.c.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        
        GameContext.register(this);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public final void setListener(TapListener listener) {
        // Replaces any earlier listener; passing null stops onTap calls.
        this.listener = listener;
    }
    
    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public final boolean a(a_2 event) {
        if (event.f()) {
            if (listener != null && enabled) {
                listener.onTap();
            }
        }
        // Returns true even when no listener ran or event.f() was false.
        return true;
    }
}
