// Stand-in for the game engine: a colour (red, green, blue, alpha from 0 to 1); white by default.
package org.andengine.d.d;

public class a {
	public final float red, green, blue, alpha;

	public a() {
		this(1, 1, 1, 1);
	}

	public a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
