// Stand-in for the game engine: physics handler moving its entity along y with a velocity and an
// acceleration.
package org.andengine.b.b.a;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

/**
 * Only y moves here; AndEngine's PhysicsHandler also keeps an x velocity, an x acceleration and an
 * angular velocity.
 */
public class a implements org.andengine.b.b.d {
	private final a_2 entity;
	private float velocityY, accelerationY;

	public a(c_2 entity) {
		this.entity = (a_2) entity;
	}

	/** Velocity along y. */
	public float a() {
		return velocityY;
	}

	public void b(float velocityY) {
		this.velocityY = velocityY;
	}

	/** Stops the velocity. */
	public void b() {
		velocityY = 0;
	}

	/** Acceleration along y. */
	public void c(float accelerationY) {
		this.accelerationY = accelerationY;
	}

	/** Stops the acceleration. */
	public void c() {
		accelerationY = 0;
	}

	public void a_(float seconds) {
		velocityY += accelerationY * seconds;
		entity.d(entity.n() + velocityY * seconds);
	}

	public void e() {
		velocityY = 0;
		accelerationY = 0;
	}
}
