/*
 * Holds a Runnable and, in its two-argument a method, posts it to GameContext.handler when it is
 * not null; the one-argument a method does nothing.
 */
package com.talvovex.game.ui;

import com.talvovex.core.GameContext;

import org.andengine.c.a.h;

final class CallbackListener implements h {
	final ExpressionBoard owner;
	private final Runnable callback;

	CallbackListener(ExpressionBoard owner, Runnable callback) {
		this.owner = owner;
		this.callback = callback;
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
