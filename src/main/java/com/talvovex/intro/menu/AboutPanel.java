/*
 * Touchable about panel of the main menu. On an event where f() holds, it clears back, leaves
 * rootScene and starts a 0.75 modifier, after which AboutPanelFadeListener hides it and shows the
 * menu. AboutPanelBackListener runs the same three steps for the back key, so the two must stay in
 * step.
 */
package com.talvovex.intro.menu;

import org.andengine.c.a.o;
import org.andengine.c.c.d;
import org.andengine.input.a.a_2;

import com.talvovex.core.GameContext;

/**
 * About panel shown by showAboutPanel.
 */
final class AboutPanel extends com.talvovex.ui.RenderSprite {

	final MainMenuScene menu;
	AboutPanel(MainMenuScene scene, org.andengine.opengl.c.c.b textureRegion,
		org.andengine.opengl.d.e vbom) {
		super(0, 0, textureRegion, vbom);
		this.menu = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// On f() it clears the back handler and drops itself from the scene so it fires only once.
		// It then fades out, and AboutPanelFadeListener runs at the end.
		if (event.f()) {
			GameContext.backHandler = null;
			// It acts on menu.aboutPanel rather than this, so it works only while this panel is
			// the one the menu holds.
			GameContext.rootScene.b((d) menu.aboutPanel);
			menu.aboutPanel.a(new o(0.75f, new AboutPanelFadeListener(menu)));
		}
		// Returns true for every event, whether or not f() held.
		return true;
	}

}
