/*
 * Same shape as CallbackListener, but its only constructor sets callback to null, so the
 * two-argument a never posts anything.
 */
package com.talvovex.game.ui;

import com.talvovex.core.GameContext;

import org.andengine.c.a.h;

final class SilentListener implements h {
	final ExpressionBoard owner;
	private final Runnable callback;

	SilentListener(ExpressionBoard owner) {
		this.owner = owner;
		callback = null;
	}

	@Override
	public void a(Object pItem) {
	}

	@Override
	public void a(org.andengine.d.h.f pModifier, Object pItem) {
		if (callback != null)
			GameContext.handler.post(callback);
	}
}
