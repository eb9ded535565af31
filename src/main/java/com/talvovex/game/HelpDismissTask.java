/*
 * Runs as a queued action to dismiss a help sprite. It queues HelpDismissCallback, passes the
 * sprite to rootScene.b and to b(false), and then either shows a fresh HelpButton with a new
 * HelpDismissTask or starts the level banner with ReloadTask.
 */
package com.talvovex.game;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.TextureLoader;
import com.talvovex.ui.RenderSprite;

final class HelpDismissTask implements Runnable {
	final GameScene scene;
	private final RenderSprite help;	

	HelpDismissTask(GameScene scene,
			RenderSprite help) {
		this.scene = scene;
		this.help = help;
	}

	@Override
	public void run() {
		// Replaced below when another help sprite is shown, so this callback remains only in the
		// banner branch.
		GameContext.nextAction = new HelpDismissCallback(this);
		GameContext.rootScene.b((org.andengine.c.c.d) help);
		help.b(false);
		if (!Level.isHelpShown(1)) {
			final HelpButton btn = new HelpButton(scene, TextureLoader.loadTexture("gfx/gacon/help1.png"),
					EntityFactory.getTextureManager());
			GameContext.nextAction = new HelpDismissTask(
					scene, btn);

			scene.layerOverlay.b(btn);
			GameContext.rootScene.d()
					.add(0, btn);
		} else {
			scene.hud.animateBanner(
					scene.session.getLevel(),
					new ReloadTask(scene));
		}
	}
}
