/*
 * Orders by n(), ascending, exactly as DepthComparator does; equal or NaN values give 0, and a
 * non-c_2 argument throws ClassCastException.
 */
package com.talvovex.game.ui.entity;

import org.andengine.c.c_2;
import org.andengine.c.d_2;

final class SortComparator implements d_2 {
	final MonsterSpawner spawner;

	SortComparator(MonsterSpawner spawner) {
		this.spawner = spawner;
	}

	@Override
	public int compare(Object o1, Object o2) {
		c_2 left = (c_2)o1;
		c_2 right = (c_2)o2;
		return left.n() < right.n() ? -1 : left.n() > right
				.n() ? 1 : 0;
	}
}
