package com.talvovex.intro.menu;

import org.andengine.c.a_2;
import org.andengine.c.c.d;

import com.talvovex.core.GameContext;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.ui.TouchButton;

/**
 * Quit confirmation with yes and no buttons. It has no fade; it shows and hides at once.
 */
public final class ExitDialog extends a_2 {

	protected Runnable closeCallback;
	protected org.andengine.c.e.e panel;
	protected TouchButton yesButton;
	protected TouchButton noButton;

	public ExitDialog() {
		panel = EntityFactory.createSprite(0, 0,
				GameContext.textures.exitButton);

		// Centres the panel in 720 by 480: a c() of 400 gives x = (720 - 400) / 2 = 160.
		panel.b(
				(720 - panel.c()) / 2,
				(480 - panel.d()) / 2
				);
		b(panel);

		yesButton = new TouchButton(314, 99, 48, 48,
				EntityFactory.getTextureManager());
		yesButton.setListener(new ExitYesListener(this));
		panel.b(yesButton);

		noButton = new TouchButton(124, 99, 48, 48,
				EntityFactory.getTextureManager());
		noButton.setListener(new ExitNoListener(this));
		panel.b(noButton);
	}

	/**
	 * The back handler becomes ShowExitDialogTask, so the next back press reopens this dialog. Both
	 * buttons leave GameContext.rootScene. The close callback is posted once and then cleared.
	 */
	public final void fadeOut() {
		GameContext.backHandler = new ShowExitDialogTask(this);
		b(false);
		GameContext.rootScene.b((d) yesButton);
		GameContext.rootScene.b((d) noButton);

		if (closeCallback != null) {
			GameContext.handler.post(closeCallback);
			closeCallback = null; 
		}
	}

	public final void setCloseCallback(Runnable closeCallback) {
		this.closeCallback = closeCallback;
	}

	/**
	 * Adds both buttons to GameContext.rootScene when the dialog is shown.
	 */
	public final void fadeIn() {
		b(true);
		GameContext.rootScene.a(yesButton);
		GameContext.rootScene.a(noButton);
	}

}
