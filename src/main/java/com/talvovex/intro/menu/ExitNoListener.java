/*
 * Click handler for the exit dialog's second button; it only calls the dialog's fadeOut to close
 * it.
 */
package com.talvovex.intro.menu;

import com.talvovex.ui.ClickListener;

final class ExitNoListener implements ClickListener {
	
	final ExitDialog dialog;

	ExitNoListener(ExitDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick() {
		dialog.fadeOut();
	}

}
