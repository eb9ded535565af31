/*
 * Opens the stored asset path through TextureLoader.context on each a() call, so
 * TextureLoader.initialize must run first.
 */
package com.talvovex.sprites;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.a.a.b;

final class AssetStreamProvider implements b {
	private final String path;

	AssetStreamProvider(String path) {
		this.path = path;
	}

	@Override
	public final InputStream a() throws IOException {
		return TextureLoader.context.getAssets().open(path);
	}
}
