/*
 * TouchButton calls onClick when enabled, a listener is set and event.f() is true.
 */
package com.talvovex.ui;

public interface ClickListener {
	public void onClick();
}
