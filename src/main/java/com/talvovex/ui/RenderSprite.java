/*
 * A sprite base that registers every instance with GameContext in both constructors and calls
 * pGL.c() before the superclass a_ on each call. HelpButton extends it, and HelpDismissTask keeps
 * one to dismiss.
 */
package com.talvovex.ui;

import com.talvovex.core.GameContext;
import org.andengine.b.a.a_2;

/**
 * The two constructors differ only in whether a position is given.
 */
public class RenderSprite extends org.andengine.c.e.e {
    // ===========================================================
    // Constructors
    // ===========================================================
    
    public RenderSprite(final float pX, final float pY,
            final org.andengine.opengl.c.c.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        
        // Registration follows super, so the sprite is fully built when GameContext receives it.
        GameContext.register(this);
    }

    public RenderSprite(final org.andengine.opengl.c.c.b pTextureRegion,
            final org.andengine.opengl.d.e pVertexBufferObject) {
        super(pTextureRegion, pVertexBufferObject);
        
        GameContext.register(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    
    @Override
    protected final void a_(org.andengine.opengl.util.e pGL,
            a_2 pRenderer) {
        // a_ is final, so subclasses cannot drop this call or change its order.
        pGL.c();
        super.a_(pGL, pRenderer);
    }
}
