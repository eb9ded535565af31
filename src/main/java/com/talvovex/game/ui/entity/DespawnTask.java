package com.talvovex.game.ui.entity;

/**
 * Appear callback for the normal branch. It starts movement at the current stage progress.
 */
final class DespawnTask implements Runnable {
	final MonsterSpawner spawner;
	private final Monster monster;

	DespawnTask(MonsterSpawner spawner, Monster monster) {
		this.spawner = spawner;
		this.monster = monster;
	}

	@Override
	public void run() {
		monster.startMoving(spawner.stage.getProgress());
	}
}
