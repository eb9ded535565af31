/*
 * Static helpers turn asset paths into b or e regions, each backed by a newly created atlas on
 * which f() is called. initialize must run first, because engine and context are static and every
 * loader reads them. IOExceptions are rethrown as RuntimeException, so a missing asset stops
 * loading rather than returning null.
 */
package com.talvovex.sprites;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.b.a_2;
import org.andengine.opengl.c.b.a;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.c.e;
import org.andengine.opengl.c.f;

public final class TextureLoader {
	static Context context;
	private static a_2 engine;

	public static b loadTexture(String path) {
		b tbr = null; 
		
		try {
			a atlas = new a(engine.g(), new AssetStreamProvider(path),
					f.f);
			atlas.f();
			 // The region spans the whole atlas, from 0,0 to the atlas's a() by b() size.
			 tbr =new d(atlas, 0, 0, atlas.a(), atlas.b(), (byte) 0);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return tbr;
	}
	
	public static e loadTiledTexture(String path, int cols, int rows) {
		e tbr = null; 
		a atlas = null;
		
		try {
			atlas = new a(engine.g(), new AssetStreamProviderAlt(path), f.f);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		atlas.f();
		// The atlas's full a() by b() size goes to e.a together with cols and rows, so a 4 by 4
		// request over the whole image gives sixteen cells.
		tbr = e.a(atlas, atlas.a(), atlas.b(),
				cols, rows);
		return tbr;
	}

	public static void initialize(a_2 engine, Context context) {
		TextureLoader.engine = engine;
		TextureLoader.context = context;
	}
	
	/**
	 * Loads baseName0.png up to baseName followed by count minus 1 and .png. A count of 0 gives an
	 * empty array.
	 */
	public static b[] loadTextureSequence(String baseName, int count) {
		b tbr[] = new b[count];
		for (int i = 0; i < count; i++) {
			tbr[i] = TextureLoader.loadTexture(baseName + i + ".png");
		}
		return tbr;
	}

	public static b loadBitmapTexture(String path) {
		b tbr = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes only the bounds, so outWidth and outHeight can size the atlas to the image
			// without loading its pixels.
			options.inJustDecodeBounds = true;
			
			InputStream stream = context.getAssets().open(path);
			BitmapFactory.decodeStream(stream, new Rect(), options);
			stream.close();

			org.andengine.opengl.c.a.a.a_2 altBitmapTextureAtlas = new org.andengine.opengl.c.a.a.a_2(engine.g(),
					options.outWidth, options.outHeight, f.f);
			tbr = org.andengine.opengl.c.a.a.b.a(altBitmapTextureAtlas, context, path);
			// Here f() runs after the region is created, while the other loaders call it before
			// building theirs.
			altBitmapTextureAtlas.f();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return tbr;
	}

	

}
