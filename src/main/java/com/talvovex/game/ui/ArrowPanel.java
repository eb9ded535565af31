/*
 * Holds two bars, each carrying one arrow sprite, whose tile index and arrow offsets follow a
 * selected index from 0 to 3. The constructor builds both bars, hangs one arrow on each and calls
 * select with Level.getEquipped(), so the equipped index must fall in that range. animate plays
 * that index's frame range on both arrows, sends each bar out by 30 in x and 15 in y and back, and
 * plays the sound for that index. The panel passes itself as the last argument of each arrow's a
 * call, and its own a(sprite) calls b(false) on the arrow it receives.
 */
package com.talvovex.game.ui;

import android.graphics.PointF;

import com.talvovex.core.GameContext;
import com.talvovex.core.Level;
import com.talvovex.core.LifecycleManager;
import com.talvovex.sprites.EntityFactory;

import org.andengine.c.a.j;
import org.andengine.c.a.p;

public final class ArrowPanel extends org.andengine.c.a_2 implements org.andengine.c.e.b {
	
	/**
	 * Indexed by the selected index; select places leftArrow from this table, so its four entries
	 * cover indices 0 to 3.
	 */
	private static final PointF[] rightOffsets = {
		new PointF(42f, -59f),
		new PointF(64f, -70f),
		new PointF(58f, -53f),
		new PointF(75f, -55f)
	};
	private static final PointF[] leftOffsets = {
		new PointF(-47f, -59f),
		new PointF(-63f, -69f),
		new PointF(-61f, -55f),
		new PointF(-76f, -58f)
	};
	
	/**
	 * Index i plays frames frameStarts[i] to frameStarts[i+1]-1, e.g. index 2 plays frames 13 to
	 * 19, seven frames; the fifth entry only closes the range of index 3.
	 */
	private static final int[] frameStarts = {0, 5, 13, 20, 28};
	
	protected org.andengine.c.e.f leftBar;
	protected org.andengine.c.e.f rightBar;
	protected org.andengine.c.e.a_2 leftArrow;
	protected org.andengine.c.e.a_2 rightArrow;

	protected float leftX = 0f;
	protected float rightX;
	protected float bottomY = 331f;
	protected float rightY;
	protected int currentIndex = 0;
	
	public ArrowPanel() {
		
		leftBar = EntityFactory.createTiledEntity(leftX, bottomY, GameContext.textures.gunIcons.k());
		b(leftBar);
		
		rightX = 720f - GameContext.textures.gunIcons.b();
		rightY = bottomY;
		rightBar = EntityFactory.createTiledEntity(rightX, rightY, GameContext.textures.gunIcons.k());
		rightBar.d(true);
		b(rightBar);		
		
		leftArrow = EntityFactory.createTiledSprite(76f, -60f, GameContext.textures.projectile.k());
		leftArrow.b(false);
		leftBar.b(leftArrow);
		
		rightArrow = EntityFactory.createTiledSprite(-75f, -60f, GameContext.textures.projectile.k());
		rightArrow.b(false);
		rightArrow.d(true);
		rightBar.b(rightArrow);
		
		select(Level.getEquipped());
	}
	
	public void animate() {
		long frameTime = 120;
		// One entry of 120 per frame in the range, so frames is exactly as long as the range.
		int n = frameStarts[currentIndex+1] - frameStarts[currentIndex];
		long[] frames = new long[n];
		for(int i = 0; i < n; i++) frames[i] = frameTime;
		leftArrow.a(frames, frameStarts[currentIndex], frameStarts[currentIndex+1]-1, this);
		rightArrow.a(frames, frameStarts[currentIndex], frameStarts[currentIndex+1]-1, this);
		
		leftArrow.b(true);
		rightArrow.b(true);
		
		// Animate bar
		float distance = 30f;
		float time = 0.3f;
		
		float x1,y1,x2,y2;
		
		// Left bar		
		x1 = leftBar.m();
		y1 = leftBar.n();
		// Out leg: the left bar moves 30 left and its y grows by 15, e.g. from (0, 331) to (-30,
		// 346). The return leg ends at the fixed leftX and bottomY, not at x1 and y1, so a repeat
		// call made mid-motion still ends at rest.
		x2 = x1 - distance;
		y2 = y1 + distance/2f;
		
		leftBar.w();
		leftBar.a(
				new p(
						new j(time, x1, x2, y1, y2, org.andengine.d.h.a.f.a()),
						new j(time, x2, leftX, y2, bottomY)
				));
			
		// Right bar
		x1 = rightBar.m();
		y1 = rightBar.n();
		// Mirrors the left bar: x moves the other way by 30, y grows by the same 15, and the bar
		// returns to rightX and rightY.
		x2 = x1 + distance;
		y2 = y1 + distance/2f;
		
		rightBar.w();
		rightBar.a(
				new p(
						new j(time, x1, x2, y1, y2, org.andengine.d.h.a.f.a()),
						new j(time, x2, rightX, y2, rightY)
				));
		
		LifecycleManager.play(LifecycleManager.arrowSounds[currentIndex]);
	}
	
	public void select(int pIndex) {
		// currentIndex must stay in 0 to 3, since animate reads frameStarts[currentIndex+1] and
		// both offset tables hold four entries.
		currentIndex = pIndex;
		leftBar.c(pIndex);
		rightBar.c(pIndex);
		leftArrow.b(rightOffsets[pIndex].x, rightOffsets[pIndex].y);
		rightArrow.b(leftOffsets[pIndex].x, leftOffsets[pIndex].y);		
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		pAnimatedSprite.b(false);
	}
	
	public int getIndex() {
		return currentIndex;
	}
}
