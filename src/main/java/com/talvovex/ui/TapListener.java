/*
 * TapSprite calls onTap when enabled, a listener is set and event.f() is true.
 */
package com.talvovex.ui;

public interface TapListener {
    public void onTap();
}
