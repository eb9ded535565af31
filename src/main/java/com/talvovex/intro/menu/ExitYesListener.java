/*
 * Click handler for the exit dialog's first button: it calls finish on GameContext.activity, so
 * confirming ends the Android activity.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ClickListener;

final class ExitYesListener implements ClickListener {

	final ExitDialog dialog;
	
	ExitYesListener(ExitDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick() {
		GameContext.activity.finish();		
	}

}
