package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/*
 * Consumes every touch event so that none is handled further
 */
final class NoOpTouchListener implements View.OnTouchListener {
	NoOpTouchListener(OrmmaView ormmaView) {
	} 
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the event, so the view's own touch handling never runs.
		return true;
	}
}
