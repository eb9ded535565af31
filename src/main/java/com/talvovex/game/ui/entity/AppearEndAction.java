package com.talvovex.game.ui.entity;

/**
 * Assumes the monster's parent is a MonsterSpawner, and casts to it.
 */
final class AppearEndAction implements Runnable {
	final Monster monster;

	AppearEndAction(Monster monster) {
		this.monster = monster;
	}

	@Override
	public void run() {
		((MonsterSpawner) monster.k()).applyCurrentEffects(monster);
	}
}
