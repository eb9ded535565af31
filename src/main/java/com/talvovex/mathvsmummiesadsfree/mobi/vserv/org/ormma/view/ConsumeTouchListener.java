/*
 * Swallows every touch: onTouch returns true for each event, so the view's own touch handling
 * never runs.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/*
 * consumes all touch events
 */

final class ConsumeTouchListener implements View.OnTouchListener {
	ConsumeTouchListener(OrmmaView ormmaView) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
