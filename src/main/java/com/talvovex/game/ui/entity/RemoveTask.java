package com.talvovex.game.ui.entity;

/**
 * Appear callback for the post-boss branch. It starts movement at the current stage progress.
 */
final class RemoveTask implements Runnable {
	final MonsterSpawner spawner;
	private final Monster monster;

	RemoveTask(MonsterSpawner spawner, Monster monster) {
		this.spawner = spawner;
		this.monster = monster;
	}

	@Override
	public void run() {
		monster.startMoving(spawner.stage.getProgress());
	}
}
