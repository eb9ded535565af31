/*
 * Options panel with music and sound sliders, each made of a bar sprite, a VolumeBar fill attached
 * to the bar and a knob attached to the panel. fadeIn turns the levels stored in Level into knob
 * positions before the knobs go into rootScene. The knobs' touch handlers then move them through
 * setMusicVolume and setSoundVolume and save both on release. fadeOut takes the knobs out of
 * rootScene and leaves the rest to OptionsFadeListener, which posts the callback given to
 * setCloseCallback.
 */
package com.talvovex.intro.menu;

public final class OptionsScene extends org.andengine.c.a_2 {

	/**
	 * Package-visible because OptionsFadeListener posts it and then sets it to null.
	 */
	Runnable closeCallback;

	private com.talvovex.ui.RenderSprite panel;
	private VolumeBar musicFill;
	private VolumeBar soundFill;
	/**
	 * Knobs and bars are package-visible so MusicKnob and SoundKnob can read their positions when
	 * saving.
	 */
	org.andengine.c.e.e musicKnob;
	org.andengine.c.e.e soundKnob;
	org.andengine.c.e.e musicBar;
	org.andengine.c.e.e soundBar;

	public OptionsScene() {
		e(360, 240);

		// Initialize panel
		panel = com.talvovex.sprites.EntityFactory.createSprite(0, 0,
				com.talvovex.core.GameContext.textures.settingBackground);
		b(panel);

		// Initialize music bar layout
		musicBar = com.talvovex.sprites.EntityFactory
				.createSprite(186, 174,
						com.talvovex.core.GameContext.textures.volumeBlank.i());
		panel.b(musicBar);

		// Initialize music bar
		musicFill = new VolumeBar(this,
				com.talvovex.core.GameContext.textures.volumeFill.i(),
				com.talvovex.sprites.EntityFactory.getTextureManager());
		musicBar.b(musicFill);

		// Initialize music knob
		musicKnob = new MusicKnob(this, com.talvovex.core.GameContext.textures.settingMusic,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		// The knob is offset from musicBar.n() by half the difference of the two d() values; for
		// example, a bar d() of 20 and a knob d() of 40 give n() - 10.
		musicKnob.d(musicBar.n() + (musicBar.d() - musicKnob.d()) / 2);
		panel.b(musicKnob);

		// Initialize sound bar layout
		soundBar = com.talvovex.sprites.EntityFactory
				.createSprite(186, 250,
						com.talvovex.core.GameContext.textures.volumeBlank.i());
		panel.b(soundBar);

		// Initialize sound bar
		soundFill = new VolumeBar(this,
				com.talvovex.core.GameContext.textures.volumeFill.i(),
				com.talvovex.sprites.EntityFactory.getTextureManager());
		soundBar.b(soundFill);

		// Initialize sound knob
		soundKnob = new SoundKnob(this, com.talvovex.core.GameContext.textures.settingSound,
				com.talvovex.sprites.EntityFactory.getTextureManager());
		soundKnob.d(soundBar.n() + (soundBar.d() - soundKnob.d()) / 2);
		panel.b(soundKnob);
	}

	/**
	 * x is clamped to the bar's span, m() to m() + c(). The knob then gets x minus half its c(),
	 * and the fill gets x minus the bar start. Example: m() 186, c() 200, x 500 is clamped to 386,
	 * so the fill gets 200.
	 */
	void setMusicVolume(float x) {
		if (x < musicBar.m()) {
			x = musicBar.m();
		} else if (x > musicBar.m() + musicBar.c()) {
			x = musicBar.m() + musicBar.c();
		}
		musicKnob.c(x - musicKnob.c()/2);
		musicFill.setLevel(x - musicBar.m());
	}

	/**
	 * Same clamping and placement as setMusicVolume, applied to the sound bar, knob and fill.
	 */
	final void setSoundVolume(float x) {
		if (x < soundBar.m()) {
			x = soundBar.m();
		} else if (x > soundBar.m() + soundBar.c()) {
			x = soundBar.m() + soundBar.c();
		}
		soundKnob.c(x - soundKnob.c()/2);
		soundFill.setLevel(x - soundBar.m());
	}

	/**
	 * Both knobs are dropped from GameContext.rootScene before the fade starts, so they take no
	 * touches while the panel fades; OptionsFadeListener finishes the close.
	 */
	public final void fadeOut() {

		// backHandler is cleared first, so no back action stays installed while the panel fades
		// out.
		com.talvovex.core.GameContext.backHandler = null;
		com.talvovex.core.GameContext.rootScene.b((org.andengine.c.c.d) soundKnob);
		com.talvovex.core.GameContext.rootScene.b((org.andengine.c.c.d) musicKnob);
		a(new org.andengine.c.a.o(0.75f, new OptionsFadeListener(this)));
	}

	public final void setCloseCallback(Runnable runnable) {
		closeCallback = runnable;
	}

	public final void fadeIn() {
		// Adjust sound knob and music knob
		float soundLevel = com.talvovex.core.Level.getSoundVolume();
		float soundStart = soundBar.m();
		setSoundVolume(soundStart + soundLevel * soundBar.c());

		float musicLevel = com.talvovex.core.Level.getMusicVolume();
		float musicStart = musicBar.m();
		setMusicVolume(musicStart + musicLevel * musicBar.c());

		// Fade in
		f(0.0f);
		b(true);
		// The knobs enter rootScene only after both have been placed from the stored levels.
		com.talvovex.core.GameContext.rootScene.a(soundKnob);
		com.talvovex.core.GameContext.rootScene.a(musicKnob);
		a(new org.andengine.c.a.o(0.75f, 0.0f, 1.0f, org.andengine.d.h.a.b.a()));
	}
}
