/*
 * Builds one of two animated menu backdrops picked by Level.getSelectedBackground. loadBackground
 * reloads the shared background texture from gfx/gacon/background<index>.png, then adds the cloud
 * scene for index 0 or the fire scene for index 1; any other index gets only the texture reload.
 * selectBackground stores a new index and repeats that load, and buildHeader adds a title that
 * receives the same index.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.game.ui.PathSprite;
import com.talvovex.game.ui.ScrollingBackground;
import com.talvovex.sprites.EntityFactory;

import org.andengine.c.a_2;

public final class BackgroundScene extends a_2 {
	public BackgroundScene() {
		loadBackground();
	}

	/**
	 * The engine lock is held only around this.u() and is released before the texture reload.
	 */
	private void loadBackground() {
		org.andengine.b.c_2 lock = GameContext.engine.d();
		lock.lock();
		this.u();
		lock.unlock();

		// Index 0 loads background0.png and builds clouds; index 1 loads background1.png and
		// builds fire.
		int index = Level.getSelectedBackground();

		{
			// reload the background texture from the selected image
			org.andengine.opengl.c.a.a.a_2 r = (org.andengine.opengl.c.a.a.a_2) GameContext.textures.background.a();
			r.l();
			org.andengine.opengl.c.a.a.b.a(r, GameContext.activity.getApplicationContext(),
					("gfx/gacon/background" + index + ".png"));
		}

		if (index == 0) {
			buildCloudBackground();
		} else if (index == 1) {
			buildFireBackground();
		}
	}

	private void buildCloudBackground() {
		// bg 1
		this.b(EntityFactory
				.createSprite(GameContext.textures.background));

		// flying character
		PathSprite flyer = new PathSprite(0,
				GameContext.textures.introImage,
				EntityFactory.getTextureManager());
		flyer.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.n(1.5f, 0, 15),
				new org.andengine.c.a.n(1.5f, 15, 0))));
		// Travels at y 25 from x -360 to 1080, which is 360 beyond each edge of the 720-wide
		// layout.
		flyer.moveBetween(-360, 25, 1080, 25);
		flyer.configure(15, 10, 5);

		this.b(flyer);

		// clouds
		PathSprite[] clouds = new PathSprite[15];
		int x = 0;
		// Three cloud textures times five copies gives 15 clouds, and x walks 0 to 14 across both
		// loops.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 5; j++) {
				clouds[x] = new PathSprite(720, GameContext.textures.clouds[i]
						.i(), EntityFactory.getTextureManager());
				GameContext.register(clouds[x]);
				float y = GameContext.randomBetween(0, 100);

				// Picks a random direction for each cloud along its row, with y drawn between 0
				// and 100.
				if (GameContext.random.nextBoolean()) {
					clouds[x].moveBetween(-360, y, 1080, y);
				} else {
					clouds[x].moveBetween(1080, y, -360, y);
				}

				clouds[x].configure(GameContext.randomBetween(30, 20), 3, 10);

				// About 30% of the clouds, those drawing above 0.7, call restart().
				if (GameContext.random.nextFloat() > 0.7f) {
					clouds[x].restart();
				}

				this.b(clouds[x]);

				x++;
			}
		}

		// bottomfog 1
		org.andengine.c.e.e fog1 = EntityFactory.createPlainSprite(0, 155, GameContext.textures.fog
				.i());
		ScrollingBackground bottomfog = new ScrollingBackground(fog1);
		bottomfog.setScrollSpeed(10);
		this.b(bottomfog);

		// mid fog
		org.andengine.c.e.e fog2 = EntityFactory.createPlainSprite(0, 155, GameContext.textures.fog
				.i());
		fog2.d(true);
		ScrollingBackground midfog = new ScrollingBackground(fog2);
		// Uses the opposite sign of the bottom layer's speed of 10.
		midfog.setScrollSpeed(-12);
		this.b(midfog);

		{
			// tree 1
			org.andengine.c.e.e[] trees = new org.andengine.c.e.e[2];
			trees[0] = EntityFactory.createPlainSprite(0, 0, GameContext.textures.trees[0]);
			this.b(trees[0]);

			// tree 2
			trees[1] = EntityFactory.createPlainSprite(0, 0, GameContext.textures.trees[1]);
			// Passes 720 minus trees[1].c(), for example 720 - 200 = 520 when c() gives 200.
			trees[1].c(720 - trees[1].c());
			this.b(trees[1]);
		}
	}

	private void buildFireBackground() {
		// bg 2, background and fire
		this.b(EntityFactory
				.createSprite(GameContext.textures.background));

		org.andengine.c.e.a_2[] sprites = new org.andengine.c.e.a_2[5];

		for (int i = 0; i < sprites.length; i++) {
			sprites[i] = EntityFactory.createTiledSprite(0, 0,
					GameContext.textures.fireBackground.k());
			if (i < 3) {
				sprites[i].e(sprites[i].c() / 2, sprites[i].d());
				sprites[i].f(0.8f);
			}
			sprites[i].a(120L);
			this.b(sprites[i]);
		}

		// Three sprites sit in a row at y -20 (x 167, 345, 520) and two below at y 105 (x 254,
		// 438); only the first three received the e and f calls above.
		sprites[0].b(167, -20);
		sprites[1].b(345, -20);
		sprites[2].b(520, -20);
		sprites[3].b(254, 105);
		sprites[4].b(438, 105);
	}

	public final void buildHeader() {
		org.andengine.c.e.f title = EntityFactory
				.createTiledEntity(0, 85, GameContext.textures.selectTitle);

		// Gets (720 - title.c()) / 2, for example (720 - 300) / 2 = 210 when c() gives 300.
		title.c((720 - title.c()) / 2);
		title.c(Level.getSelectedBackground());
		this.b(title);
	}

	public final void selectBackground(int value) {
		// Stored under SELECTED_BACKGROUND and committed before loadBackground runs again.
		Level.editor.putInt("SELECTED_BACKGROUND",
				value);
		Level.editor.commit();
		loadBackground();
	}
}
