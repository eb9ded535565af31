package com.talvovex.game;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.TextureLoader;

final class HelpTask implements Runnable {
	final GameScene scene;

	HelpTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// Show the help picture until it has been seen, otherwise start the level banner
		if (!Level.isHelpShown(1)) {
			// The help sprite goes on layerOverlay and at the front of the list from
			// rootScene.d(). HelpDismissTask is queued to remove it.
			final HelpButton btn = new HelpButton(scene, TextureLoader.loadTexture("gfx/gacon/help1.png"),
					EntityFactory.getTextureManager());
			GameContext.nextAction = new HelpDismissTask(scene,
					btn);

			scene.layerOverlay.b(btn);
			GameContext.rootScene.d()
					.add(0, btn);
		} else {
			scene.hud.animateBanner(scene.session.getLevel(),
					new ReloadTask(scene));
		}
	}
}
