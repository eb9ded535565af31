package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.controller.util.OrmmaPlayerListener;

/*
 * Finishes the action handler after playing a video or on a playback error
 */

final class ActionFinishListener implements OrmmaPlayerListener {

	private OrmmaActionHandler handler;

	ActionFinishListener(OrmmaActionHandler handler) {
		this.handler = handler;
	}
	@Override
	public final void onComplete() {
		handler.finish();
	}

	/**
	 * A playback error finishes the handler exactly as completion does.
	 */
	@Override
	public final void onError() {
		handler.finish();
	}

	/**
	 * Nothing needs doing once the player is prepared.
	 */
	@Override
	public final void onPrepared() {

	}
}
