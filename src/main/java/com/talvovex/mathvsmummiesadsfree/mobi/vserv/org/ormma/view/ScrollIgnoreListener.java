package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/*
 * returns false for scroll events so they are not consumed here
 */
final class ScrollIgnoreListener extends GestureDetector.SimpleOnGestureListener {
	ScrollIgnoreListener(OrmmaView ormmaView) {
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
		// Returning false reports the scroll as not consumed by this listener.
		return false;
	}
}
