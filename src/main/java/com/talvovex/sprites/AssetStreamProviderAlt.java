/*
 * Used by loadTiledTexture: each a() call opens a new stream for the stored path from
 * TextureLoader.context's assets.
 */
package com.talvovex.sprites;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.a.a.b;

final class AssetStreamProviderAlt implements b {
	private final String path;

	AssetStreamProviderAlt(String path) {
		this.path = path;
	}

	@Override
	public final InputStream a() throws IOException {
		return TextureLoader.context.getAssets().open(path);
	}
}
