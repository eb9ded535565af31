/*
 * Removes its monster from the MonsterSpawner that k() returns, then asks that spawner's stage to
 * spawn if needed.
 */
package com.talvovex.game.ui.entity;

final class DestroyEndAction implements Runnable {
	final Monster monster;

	DestroyEndAction(Monster monster) {
		this.monster = monster;
	}

	@Override
	public void run() {
		((MonsterSpawner) monster.k()).removeMonster(monster);
		
		((MonsterSpawner) monster.k()).stage.spawnIfNeeded();
	}
}
