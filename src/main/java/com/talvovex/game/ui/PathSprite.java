/*
 * Shuttles a sprite between two points: moveBetween sets the points, the rotation and the starting
 * direction, and configure sets the timing. Each update counts timeLeft down and, at zero, adds a
 * j of duration length for the next leg, flips direction and draws a new interval from
 * computeInterval. Until configure or restart runs, timeLeft stays at Float.MAX_VALUE and no leg
 * starts.
 */
package com.talvovex.game.ui;

import android.graphics.PointF;

import com.talvovex.core.GameContext;

import org.andengine.c.a.j;

public final class PathSprite extends org.andengine.c.e.e {
	

	protected float speed = 0;
	protected float offset = 0;
	protected float length = 0;
	protected boolean reversed = false;
	protected float timeLeft = Float.MAX_VALUE;
	
	protected PointF start = new PointF();
	protected PointF end = new PointF();
	
	protected float rotation;

	public PathSprite(float pX, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, 0, pTextureRegion, pVertexBufferObjectManager);
		GameContext.register(this);
	}
	
	private float computeInterval() {
		return GameContext.randomBetween(length + offset, speed);
	}
	public void restart() {
		// Zero makes the next update start a leg at once.
		timeLeft = 0;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		timeLeft -= pSecondsElapsed;
		if(timeLeft <= 0) {
			
			// Face the direction of travel
			d(reversed);
			if(reversed) {
				
				// Move from end to start
				a(new j(length, 
						end.x, start.x,
						end.y, start.y
						));
			} else {
				
				// Move from start to end
				a(new j(length, 
						start.x, end.x,
						start.y, end.y
						));
			}
			reversed = !reversed;
			// length serves both as the leg duration and, with offset added, as the first argument
			// of the interval draw.
			timeLeft = computeInterval();
		}
	}
	
	public void configure(float length, float offset, float speed) {
		this.length = length;
		this.offset = offset;
		this.speed = speed;
		timeLeft = computeInterval();
	}
	
	public void moveBetween(float pFromX, float pFromY, float pToX, float pToY) {
		
		start.x = pFromX;
		start.y = pFromY;
		
		end.x = pToX;
		end.y = pToY;
		
		// atan2 converted to degrees, e.g. from (0, 0) to (100, 100) gives 45.
		rotation = (float) Math.toDegrees(Math.atan2(pToY - pFromY, pToX - pFromX));
		
		b(pFromX, pFromY);
		e(rotation);
		d(false);
		reversed = false;
	}
}
