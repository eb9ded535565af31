/*
 * Single-method callback that AnimatedButton calls after playing the button sound.
 */
package com.talvovex.intro.menu;

public interface ClickCallback {
	public void onClick();
}
