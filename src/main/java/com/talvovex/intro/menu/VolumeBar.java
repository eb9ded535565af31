/*
 * Fill sprite inside a volume bar: it registers with GameContext when built. setLevel takes the
 * clamped offset from the bar start that OptionsScene computes and applies it through F().a, i and
 * J.
 */
package com.talvovex.intro.menu;

import com.talvovex.core.GameContext;

public final class VolumeBar extends org.andengine.c.e.e {

	final OptionsScene options;

	public VolumeBar(OptionsScene scene, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vbom) {
		super(0, 0, textureRegion, vbom);
		this.options = scene;

		GameContext.register(this);
	}

	public final void setLevel(float value) {
		F().a(value);
		i(value);
		J();
	}

}
