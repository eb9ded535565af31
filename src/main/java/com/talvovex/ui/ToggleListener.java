/*
 * ToggleSprite passes itself, so one listener can serve many sprites and tell them apart by index.
 */
package com.talvovex.ui;

public interface ToggleListener {
    public void onToggle(ToggleSprite sprite);
}
