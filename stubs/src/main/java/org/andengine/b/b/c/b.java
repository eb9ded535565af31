// Stand-in for the game engine: timer handler. It calls its callback after its seconds, again and
// again when it repeats; given only a callback it calls it at the next update.
package org.andengine.b.b.c;

public class b implements org.andengine.b.b.d {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(a callback) {
		this(0, false, callback);
	}

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void a_(float seconds) {
		if (done) {
			return;
		}
		elapsed += seconds;
		if (elapsed >= this.seconds) {
			if (repeat && this.seconds > 0) {
				elapsed -= this.seconds;
			} else {
				done = true;
			}
			callback.a();
		}
	}

	public void e() {
		elapsed = 0;
		done = false;
	}
}
