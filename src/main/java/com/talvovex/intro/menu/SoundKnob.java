/*
 * Sound slider knob for OptionsScene: while event.h() holds, event.b() is passed to
 * setSoundVolume.
 */
package com.talvovex.intro.menu;

import org.andengine.input.a.a_2;

final class SoundKnob extends org.andengine.c.e.e {

	final OptionsScene options;

	SoundKnob(OptionsScene scene, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vbom) {
		super(0, 0, textureRegion, vbom);
		this.options = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.h()) {
			options.setSoundVolume(event.b());
		} else if (event.g()) {
			// On event.g() both sliders are saved, not only this one, but only the music volume is
			// applied through LifecycleManager. Example: a music bar at 186 with c() 200 and a
			// knob at 366 with c() 40 give (366 + 20 - 186) / 200 = 1.0.
			float soundVolume = (options.soundKnob.m() + options.soundKnob
					.c() / 2 - options.soundBar.m())
					/ options.soundBar.c();
			com.talvovex.core.Level.editor.putFloat("SOUND_ENABLED", soundVolume);
			com.talvovex.core.Level.editor.commit();

			float musicVolume = (options.musicKnob.m() + options.musicKnob
					.c() / 2 - options.musicBar.m())
					/ options.musicBar.c();
			com.talvovex.core.Level.editor.putFloat("MUSIC_ENABLED", musicVolume);
			com.talvovex.core.Level.editor.commit();

			// Update music volume
			com.talvovex.core.LifecycleManager.setMusicVolume(musicVolume);
		}
		return true;
	}

}
