/*
 * A sprite that calls ToggleListener.onToggle with itself when event.f() is true, a listener is
 * set and it is enabled. a() returns true in every case. It registers with GameContext on
 * construction.
 */
package com.talvovex.ui;

import com.talvovex.core.GameContext;
import org.andengine.input.a.a_2;

public final class ToggleSprite extends org.andengine.c.e.f {
	protected boolean enabled = true;
	protected ToggleListener listener = null;
	/**
	 * Public and never set here; it stays 0 unless a caller assigns it.
	 */
	public int		index;

	public ToggleSprite(final float pX, final float pY,
			final org.andengine.opengl.c.c.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObject) {
		super(pX, pY, pTextureRegion, pVertexBufferObject);
		GameContext.register(this);
	}

	public final void setListener(ToggleListener listener) {
		this.listener = listener;
	}

	/**
	 * false stops callbacks without removing the listener.
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public final boolean a(a_2 event) {
		if (event.f()) {
			if (listener != null && enabled) {
				listener.onToggle(this);
			}
		}
		return true;
	}
}
