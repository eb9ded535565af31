/*
 * Back-press task that opens the exit dialog via GameContext.mainMenu.showExitDialog, so mainMenu
 * must be set before run.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;

final class ShowExitDialogTask implements Runnable {

	final ExitDialog dialog;

	ShowExitDialogTask(ExitDialog exitDialog) {
		this.dialog = exitDialog;
	}

	@Override
	public final void run() {
		GameContext.mainMenu.showExitDialog();
	}

}
