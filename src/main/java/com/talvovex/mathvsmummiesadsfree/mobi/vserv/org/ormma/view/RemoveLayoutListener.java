/*
 * Takes the player layout off screen when playback ends or fails, and shows the ad view again.
 */
package com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvovex.mathvsmummiesadsfree.mobi.vserv.org.ormma.controller.util.OrmmaPlayerListener;

/*
 * removes the player UI from view screen after playing completes or encounters an error
 */

final class RemoveLayoutListener implements OrmmaPlayerListener {

	private OrmmaView view;

	RemoveLayoutListener(OrmmaView view) {
		this.view = view;
	}

	@Override
	public final void onComplete() {
		// A FrameLayout with id 101 must be attached under the root view, with a ViewGroup parent,
		// or the cast and lookup fail.
		FrameLayout layout = (FrameLayout) view.getRootView().findViewById(101);
		ViewGroup group = (ViewGroup) layout.getParent();
		group.removeView(layout);
		// Makes the ad view visible again once the player layout is gone.
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onError() {
		// Errors take the same cleanup path as normal completion.
		onComplete();
	}

	@Override
	public final void onPrepared() {

	}
}
