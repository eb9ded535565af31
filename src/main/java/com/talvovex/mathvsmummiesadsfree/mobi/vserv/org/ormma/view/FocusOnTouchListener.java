/*
 * Gives a view focus when a finger goes down or lifts, and then lets the touch carry on to the
 * view's normal handling.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/*
 * Touchlistener to set focus of the view when touched.
 */
final class FocusOnTouchListener implements View.OnTouchListener {
	FocusOnTouchListener(OrmmaView ormmaView) {
	} 
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if(!v.hasFocus()) v.requestFocus();
			break;
		}
		// Returning false leaves the event unconsumed, so taps and scrolls still reach the view.
		return false;
	}
}
