// Stand-in for the game engine: loop modifier. It repeats its modifier forever, or, given a count,
// that many times (a count of 0 plays it once).
package org.andengine.c.a;

import org.andengine.d.h.f;

public class i implements f {
	private final f modifier;
	private final int count;
	private int played;

	public i(f modifier) {
		this.modifier = modifier;
		this.count = -1;
	}

	public i(f modifier, byte count) {
		this.modifier = modifier;
		this.count = Math.max(1, (int) count);
	}

	public float step(float seconds, Object item) {
		while (!isFinished()) {
			float left = modifier.step(seconds, item);
			if (!modifier.isFinished()) {
				return 0;
			}
			played++;
			if (isFinished() || left <= 0 || left >= seconds) {
				// Carry nothing over when the modifier took no time, so a loop never spins.
				if (!isFinished()) {
					modifier.reset();
				}
				return isFinished() ? left : 0;
			}
			modifier.reset();
			seconds = left;
		}
		return seconds;
	}

	public boolean isFinished() {
		return count > 0 && played >= count;
	}

	public void reset() {
		modifier.reset();
		played = 0;
	}
}
