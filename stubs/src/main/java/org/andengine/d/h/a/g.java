// Stand-in for the game engine: an ease function over the fraction of a modifier's duration.
package org.andengine.d.h.a;

public interface g {
	g LINEAR = new g() {
		public float ease(float fraction) {
			return fraction;
		}
	};

	float ease(float fraction);
}
