/*
 * Drives a loading overlay on a given scene. buildSprites must run first: it loads the bar, mummy
 * and top image textures into GameContext.textures and creates the sprites the other methods use.
 * showTip resets and shows the overlay, then posts its action after a 0.25 modifier completes.
 * show plays the six bar frames, and their listener ends the loading state and posts onComplete.
 */
package com.talvovex.intro.transition;

import com.talvovex.core.GameContext;
import com.talvovex.sprites.EntityFactory;
import com.talvovex.sprites.GameTextures;
import com.talvovex.sprites.TextureLoader;
import com.talvovex.ui.RenderSprite;

import org.andengine.c.b.a_2;

public final class LoadingScreen {
	private a_2 loadingIndicator;
	private org.andengine.c.e.a_2 progressBar;
	private RenderSprite topmostSprite;
	/**
	 * True from showTip until LoadingAnimationListener resets it; isLoading reports it.
	 */
	boolean loading = false;
	Runnable onComplete = null;
	private float progress = 0.0f;
	org.andengine.c.a_2 scene;

	public LoadingScreen(org.andengine.c.a_2 scene) {
		this.scene = scene;
	}

	public final float setProgress(float progress) {
		this.progress = progress;

		return progress;
	}

	public final void hide() {
		this.topmostSprite.b(false);
	}

	public final void show(Runnable onComplete) {
		this.onComplete = onComplete;

		// Six frames, 0 to 5, with durations summing to 1350.
		this.progressBar.a(new long[] { 100, 400, 200, 150, 400, 100 }, new int[] { 0, 1, 2, 3, 4, 5 },
				new LoadingAnimationListener(this));
	}

	public final void buildSprites() {
		this.scene.b(false);
		final GameTextures textures = GameContext.textures;
		new TransitionImpl();
		textures.loadingBarRegion = TextureLoader.loadTiledTexture("gfx/onggia/bar.png", 3, 2);
		textures.loadingMummyRegion = TextureLoader.loadTiledTexture("gfx/onggia/mummy.png", 5, 1);
		textures.loadingTopmostRegion = TextureLoader.loadTexture("gfx/onggia/topmost.png");

		this.loadingIndicator = EntityFactory.createBackground();
		this.loadingIndicator.b(0, 0, 0);
		this.scene.b(this.loadingIndicator);

		org.andengine.c.e.a_2 mummy = EntityFactory.createTiledSprite(0, 0, textures.loadingMummyRegion);
		// Placed at ((720 - c()) / 2, (480 - d()) / 2), for example 310, 200 when c() is 100 and
		// d() is 80.
		mummy.b((720 - mummy.c()) / 2, (480 - mummy.d()) / 2);
		mummy.f(0.6f);
		mummy.a(200L);
		this.scene.b(mummy);

		this.progressBar = EntityFactory.createTiledSprite(0, 0, textures.loadingBarRegion);

		this.progressBar.b((720 - this.progressBar.c()) / 2, 380);

		this.scene.b(this.progressBar);

		this.topmostSprite = EntityFactory.createSprite(0, 0, textures.loadingTopmostRegion);

		this.scene.b(this.topmostSprite);
	}

	public final void showTip(Runnable action) {
		String text = GameContext.tips[GameContext.random
				.nextInt(GameContext.tips.length)];

		text = "Did you know?\n" + text;

		// Resets progress to 0 and marks the screen as loading before the overlay calls.
		this.progress = 0.0f;
		this.loading = true;
		this.loadingIndicator.h(0.0f);
		this.progressBar.E();
		this.progressBar.c(0);
		this.scene.b(true);

		org.andengine.c.b.a_2 fadeIn = this.loadingIndicator;
		fadeIn.a(new org.andengine.c.a.a(0.25f));
		fadeIn.a(new org.andengine.b.b.c.b(new CompletionCallback(action)));
	}

	public final boolean isLoading() {
		return loading;
	}
}
