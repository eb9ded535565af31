/*
 * Static factories build each entity with the shared textureManager and register it with
 * GameContext before returning it, so callers receive objects the game context already holds. The
 * manager is a static field read at creation time, so setTextureManager must be called before any
 * factory; until then the field holds null, and that null is what the constructors receive.
 */
package com.talvovex.sprites;

import com.talvovex.core.GameContext;
import com.talvovex.ui.RenderSprite;
import com.talvovex.ui.TapSprite;
import com.talvovex.ui.ToggleSprite;

import org.andengine.c.b.a_2;
import org.andengine.c.e.f;
import org.andengine.c.f.b_2;
import org.andengine.opengl.a.i;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.e;

public final class EntityFactory {
	
	/**
	 * Read by every factory below at construction time; written only through setTextureManager.
	 */
	private static org.andengine.opengl.d.e textureManager;
	
	public static RenderSprite createSprite(float X, float Y, b textureRegion) {
		RenderSprite sprite = new RenderSprite(X, Y, textureRegion, textureManager);
		GameContext.register(sprite);
		return sprite;
	}	
		
	public static RenderSprite createSprite(b texture) {
		RenderSprite sprite = new RenderSprite(texture, textureManager);
		GameContext.register(sprite);
		return sprite;
	}
	
	public static org.andengine.c.e.e createPlainSprite(float X, float Y, b texture) {
		org.andengine.c.e.e sprite = new org.andengine.c.e.e(X, Y, texture, textureManager);
		GameContext.register(sprite);
		return sprite;
	}
		
	/**
	 * Position and size are fixed at 0,0 and 720 by 480, whatever texture or screen is in use.
	 */
	public static a_2 createBackground() {
		a_2 background = new a_2(0,0,720,480, textureManager);
		GameContext.register(background);
		return background;
	}
	
	public static org.andengine.c.e.a_2 createTiledSprite(float X, float Y, e texture) {
		org.andengine.c.e.a_2 sprite = new org.andengine.c.e.a_2(X,Y,texture, textureManager);
		GameContext.register(sprite);
		return sprite;
	}
	
	public static f createTiledEntity(float X, float Y, e texture) {
		f sprite = new f(X,Y,texture, textureManager);
		GameContext.register(sprite);
		return sprite;
	}
	
	/**
	 * The text and its length are passed to b_2 as given.
	 */
	public static b_2 createText(float X, float Y, i font, String text, int length) {
		b_2 text_ = new b_2(X, Y, font, text, length, textureManager);
		GameContext.register(text_);
		return text_;
	}
	
	/**
	 * Only factory calls made after this one read the new value.
	 */
	public static void setTextureManager( org.andengine.opengl.d.e textureManager){
		EntityFactory.textureManager = textureManager;
	}
	
	public static org.andengine.opengl.d.e getTextureManager(){
		return EntityFactory.textureManager;
	}

	public static TapSprite createFrame(float X, float Y, b frameTexture) {
		TapSprite tapSprite = new TapSprite(X, Y, frameTexture, textureManager);
		GameContext.register(tapSprite);
		return tapSprite;
	}
	
	/**
	 * Takes an e region where createFrame takes a b, and returns a ToggleSprite instead of a
	 * TapSprite.
	 */
	public static ToggleSprite createTiledFrame(float X, float Y, e gunframetextureregion) {
		ToggleSprite tapSprite = new ToggleSprite(X, Y, gunframetextureregion, textureManager);
		GameContext.register(tapSprite);
		return tapSprite;
	}
}
