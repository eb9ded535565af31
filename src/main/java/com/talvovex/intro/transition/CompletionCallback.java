/*
 * Wraps a Runnable as an engine callback; a() posts it to GameContext.handler and does nothing
 * when the Runnable is null.
 */
package com.talvovex.intro.transition;

import com.talvovex.core.GameContext;

final class CompletionCallback implements org.andengine.b.b.c.a {
	private final Runnable action;

	CompletionCallback(Runnable action) {
		this.action = action;
	}

	public final void a() {
		if (this.action != null) {
			GameContext.handler.post(this.action);
		}
	}
}
