/*
 * A help picture that responds when a.event.f() is true. It sets nextAction to HelpButtonCallback
 * and passes itself to rootScene.b and to b(false), as HelpDismissTask.run does. If
 * Level.isHelpShown(1) is false, it shows another HelpButton and queues a HelpDismissTask for it;
 * otherwise it starts the level banner with ReloadTask.
 */
package com.talvovex.game;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.TextureLoader;
import com.talvovex.ui.RenderSprite;
import org.andengine.input.a.a_2;
import org.andengine.opengl.c.c.b;

final class HelpButton extends RenderSprite {
	final GameScene scene;

	HelpButton(GameScene scene,
			b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
		super(0, 0, pTextureRegion, pVertexBufferObject);
		this.scene = scene;
	}

	@Override
	public boolean a(a_2 event) {
		if (event.f()) {
			// In the help branch this is overwritten by the HelpDismissTask below, so
			// HelpButtonCallback stays queued only when the banner starts.
			GameContext.nextAction = new HelpButtonCallback(this);
			GameContext.rootScene.b((org.andengine.c.c.d) this);
			b(false);
			// Nothing here changes isHelpShown(1), so each pass builds a new HelpButton while it
			// stays false.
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
		// Returns true whether or not event.f() held.
		return true;
	}
}
