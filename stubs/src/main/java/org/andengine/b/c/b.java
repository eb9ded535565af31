// Stand-in for the game engine: engine options (orientation, resolution policy, camera and the
// sound, music and other switches).
package org.andengine.b.c;

public class b {
	/** A group of switches the game turns on. */
	public static final class Switches {
		public boolean first, second, third;

		public Switches b() {
			first = true;
			return this;
		}

		public Switches c() {
			second = true;
			return this;
		}

		public Switches e() {
			third = true;
			return this;
		}
	}

	final e orientation;
	final org.andengine.b.a.a_2 camera;
	private final Switches audio = new Switches(), touch = new Switches();

	/**
	 * The policy argument is dropped, while AndEngine's EngineOptions keeps its resolution policy.
	 */
	public b(e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
		this.orientation = orientation;
		this.camera = camera;
	}

	public Switches c() {
		return touch;
	}

	public Switches d() {
		return audio;
	}

	public org.andengine.b.a.a_2 camera() {
		return camera;
	}
}
