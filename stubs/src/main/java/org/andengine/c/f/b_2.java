// Stand-in for the game engine: a text entity, sized from its font.
package org.andengine.c.f;

import org.andengine.opengl.a.i;

public class b_2 extends org.andengine.c.d.a {
	private final i font;
	private String text;

	public b_2(float x, float y, i font, String text, int maxLength, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, 0, 0);
		this.font = font;
		a(text);
	}

	public b_2(i font, String text, org.andengine.opengl.d.e vertexBuffers) {
		this(0, 0, font, text, text.length(), vertexBuffers);
	}

	/** Sets the text. */
	public void a(String text) {
		// maxLength is ignored in this stub; the engine's text throws past it.
		this.text = text;
		size(font.measureWidth(text), font.measureHeight(text));
	}

	public String text() {
		return text;
	}
}
