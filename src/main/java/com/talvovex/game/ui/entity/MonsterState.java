/*
 * States that Monster.setState handles; passing null there starts no animation.
 */
package com.talvovex.game.ui.entity;

public enum MonsterState {
	APPEAR,
	DESTROY,
	MOVING;
}
