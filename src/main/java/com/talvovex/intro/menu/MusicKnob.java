/*
 * Music slider knob for OptionsScene. While event.h() holds, event.b() is passed to
 * setMusicVolume; when event.g() holds, both sliders are saved as fractions of their bars and the
 * music volume is applied.
 */
package com.talvovex.intro.menu;

import org.andengine.input.a.a_2;

final class MusicKnob extends org.andengine.c.e.e {

	final OptionsScene options;

	MusicKnob(OptionsScene scene, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vbom) {
		super(0, 0, textureRegion, vbom);
		this.options = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.h()) {
			options.setMusicVolume(event.b());
		} else if (event.g()) {
			// Knob m() plus half its c(), minus bar m(), over bar c(). Example: bar 186 and 200,
			// knob 276 and 20 give (276 + 10 - 186) / 200 = 0.5.
			float soundVolume = (options.soundKnob.m() + options.soundKnob.c()/2 - options.soundBar.m()) / options.soundBar.c(); 
			com.talvovex.core.Level.editor.putFloat("SOUND_ENABLED", soundVolume);
			com.talvovex.core.Level.editor.commit();

			float musicVolume = (options.musicKnob.m() + options.musicKnob.c()/2 - options.musicBar.m()) / options.musicBar.c();
			com.talvovex.core.Level.editor.putFloat("MUSIC_ENABLED", musicVolume);
			com.talvovex.core.Level.editor.commit();

			// Update music volume
			com.talvovex.core.LifecycleManager.setMusicVolume(musicVolume);
		}
		return true;
	}

}
