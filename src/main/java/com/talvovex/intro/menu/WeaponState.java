/*
 * State of the selected weapon, which decides actionButton's c value and what WeaponEquipListener
 * does.
 */
package com.talvovex.intro.menu;

public enum WeaponState {
	EQUIPPED, OWNED, SELLING;
}
