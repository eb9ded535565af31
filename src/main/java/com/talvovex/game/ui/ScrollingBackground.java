/*
 * Draws copies of one tile side by side from x at or below 0 up to 720, shifted by an offset that
 * update advances by scrollSpeed times elapsed seconds and wraps at 720.
 */
package com.talvovex.game.ui;

public final class ScrollingBackground extends org.andengine.c.a_2 {

	private org.andengine.c.e.e tile;
	private float scrollSpeed = 0f;
	private float offsetX = 0f;

	public ScrollingBackground(org.andengine.c.e.e pTile) {
		tile = pTile;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		
		super.a(pSecondsElapsed);
		offsetX += scrollSpeed * pSecondsElapsed;
		offsetX %= 720f;
	}

	public void setScrollSpeed(float pSpeedInPixels) {
		scrollSpeed = pSpeedInPixels;
	}
	
	@Override 
	protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.a_2 pCamera) {
		super.b(pGLState, pCamera);
		
		pGLState.g();
		
		// Move to initial position
		float tileWidth = tile.c();
		float x = offsetX % tileWidth;		
		// With tileWidth 300 and offsetX 450, x goes from 150 to -150; tiles then step by 299 and
		// are drawn at -150, 149 and 448 before x reaches 747.
		while(x > 0f) {
			x -= tileWidth;
		}
		pGLState.a(x, 0f);
		
		// Draw tiles to cover screen
		while(x < 720f) {
			tile.a(pGLState, pCamera);
			pGLState.a(tileWidth-1f, 0f);
			x += tileWidth-1f;
		}
		pGLState.h();
	}
	
}
