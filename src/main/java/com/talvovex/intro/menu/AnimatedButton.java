/*
 * Touchable tiled menu sprite that runs a 12-frame cycle and reports clicks through ClickCallback.
 * playFrame must run first: it adds a child showing the requested frame and fills the frame tables
 * the touch handler reuses. When event.f() holds, the button calls E() and c(currentFrame); when
 * event.g() holds, it restarts the cycle and, if a callback is set, plays the button sound and
 * calls onClick.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.LifecycleManager;
import com.talvovex.sprites.EntityFactory;

import org.andengine.c.e.a_2;

public final class AnimatedButton extends a_2 {
    final MainMenuScene parent;
    protected ClickCallback clickCallback;
    private long[] frameDurations;
    private int[] frameIndices;
    private int currentFrame;

    public AnimatedButton(MainMenuScene parent, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.clickCallback = null;
        // Stays -1 until playFrame sets it to 12; the frameIndex argument only picks the child's
        // frame.
        this.currentFrame = -1;
        this.parent = parent;
    }

    public final void playFrame(int frameIndex) {
        this.currentFrame = 12;
        org.andengine.c.e.f s = EntityFactory.createTiledEntity(
                0, 0, ((org.andengine.opengl.c.c.e) this.K()));
        s.c(frameIndex);
        s.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.n(5, -10, 10, org.andengine.d.h.a.i.a()),
                new org.andengine.c.a.n(5, 10, -10, org.andengine.d.h.a.i.a()))));
        this.b(s);
        this.frameIndices = new int[12];
        this.frameDurations = new long[12];
        // Fills indices 0 to 11 with 150 per frame, a cycle of 12 × 150 = 1800.
        for (int i = 0; i < this.frameIndices.length; i++) {
            this.frameIndices[i] = i;
            this.frameDurations[i] = 150;
        }
        this.a(this.frameDurations, this.frameIndices);
    }

    public final void setClickCallback(ClickCallback callback) {
        this.clickCallback = callback;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 event) {
        if (event.f()) {
            this.E();
            this.c(currentFrame);
        } else if (event.g()) {
            this.a(frameDurations, frameIndices);
            if (clickCallback != null) {
                LifecycleManager.play(LifecycleManager.buttonSound);
                clickCallback.onClick();
            }
        }

        // Returns true for every event, including ones where neither f() nor g() holds.
        return true;
    }
}
