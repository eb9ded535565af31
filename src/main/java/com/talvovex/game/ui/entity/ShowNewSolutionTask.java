/*
 * Runnable that hands its monster to the parent spawner's applyCurrentEffects, looking up the
 * parent only when it runs.
 */
package com.talvovex.game.ui.entity;

/**
 * Assumes the monster's parent is a MonsterSpawner, and casts to it.
 */
final class ShowNewSolutionTask implements Runnable {
	final Monster monster;

	ShowNewSolutionTask(Monster monster) {
		this.monster = monster;
	}

	@Override
	public void run() {
		((MonsterSpawner) monster.k()).applyCurrentEffects(monster);
	}
}
