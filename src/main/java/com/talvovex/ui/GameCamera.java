/*
 * Camera subclass whose per-frame update works in a fixed order. It advances an inner sprite,
 * moves it when a target is set, and passes the sprite's values into the camera; the base update
 * runs last. initSprite builds that sprite from the camera's inherited fields. Until initSprite
 * runs, the update does only the base step.
 */
package com.talvovex.ui;

import org.andengine.b.a.a_2;
import org.andengine.c.c_2;

/**
 * Matches its own bounds to an inner sprite every update. That sprite can follow a target.
 */
public final class GameCamera extends a_2 {
	private c_2 target;
	private org.andengine.c.b.a_2 innerSprite;

	public final org.andengine.c.b.a_2 getInnerSprite() {
		return innerSprite;
	}

	/**
	 * Creates the inner sprite. Until this runs, the update skips the sprite sync.
	 */
	public final void initSprite(org.andengine.opengl.d.e vbo) {
		// The size arguments are computed as c - b and e - d from the inherited fields at call
		// time; later changes to those fields do not rebuild or resize the sprite.
		innerSprite = new org.andengine.c.b.a_2(b, d, c - b, e - d, vbo);
		innerSprite.b(false);
		innerSprite.e(0.0F, 0.0F);
	}

	/**
	 * The order of steps matters: the sprite updates, then may be moved, then its values go to the
	 * camera, and the base update runs only after that.
	 */
	@Override
	public final void a_(float pSecondsElapsed) {
		// The null check lets an update run before initSprite without failing; in that case only
		// the base update takes effect.
		if (innerSprite != null) {
			innerSprite.a_(pSecondsElapsed);
		}
		
		if (target != null) {
			float[] pos = target.x();
			innerSprite.c(pos[0] - innerSprite.f());
			innerSprite.d(pos[1] - innerSprite.C());
		}
		
		if (innerSprite != null) {
			// The inner sprite updates first, so the bounds copied here include this frame's
			// movement.
			a(innerSprite.m(), innerSprite.n(), innerSprite.m() + innerSprite.f(), innerSprite.n() + innerSprite.C());
			b(innerSprite.o());
		}
		
		// Runs after the copy, so the base update works on the values just taken from the sprite.
		super.a_(pSecondsElapsed);
	}
}
