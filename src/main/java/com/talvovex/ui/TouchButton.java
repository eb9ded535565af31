/*
 * A touch area with the given position and size that calls ClickListener.onClick when event.f() is
 * true, a listener is set and enabled holds. The constructor calls b(false) right after super. a()
 * returns true in every case.
 */
package com.talvovex.ui;

public final class TouchButton extends org.andengine.c.b.a_2 {
	// ===========================================================
	// Fields
	// ===========================================================
	private boolean enabled = true;
	private ClickListener listener = null;
	/**
	 * Starts at -1 and is not read in this class; callers assign it.
	 */
	public int id = -1;

	// ===========================================================
	// Constructors
	// ===========================================================
	
	public TouchButton(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pSpriteVertexBufferObject);
		b(false);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public final void setListener(ClickListener listener) {
		// Replaces any earlier listener; passing null stops onClick calls.
		this.listener = listener;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public final boolean a(org.andengine.input.a.a_2 event) {
		if (event.f()) {
			if (listener != null && enabled) {
				listener.onClick();
			}
		}
		// Returns true whether or not a listener ran.
		return true;
	}
}
