/*
 * Completion handler for OptionsScene.fadeOut. It calls b(false) on the scene, then posts
 * closeCallback once and clears it so the callback is not posted again.
 */
package com.talvovex.intro.menu;

final class OptionsFadeListener implements org.andengine.c.a.h {

	final OptionsScene options;

	OptionsFadeListener(OptionsScene scene) {
		this.options = scene;
	}

	@Override
	public final void a(Object object) {
	}

	@Override
	public final void a(org.andengine.d.h.f hide,
			Object object) {
		options.b(false);
		if (options.closeCallback != null) {
			com.talvovex.core.GameContext.handler.post(options.closeCallback);
			options.closeCallback = null;
		}
	}

}
