/*
 * Runnable that starts one monster moving from the spawner's stage progress, read when the task
 * runs rather than when it was made.
 */
package com.talvovex.game.ui.entity;

/**
 * Appear callback for the normal branch. It starts movement at the current stage progress.
 */
final class StartMovingTask implements Runnable {
	final MonsterSpawner spawner;
	private final Monster monster;

	StartMovingTask(MonsterSpawner spawner, Monster monster) {
		this.spawner = spawner;
		this.monster = monster;
	}

	@Override
	public void run() {
		monster.startMoving(spawner.stage.getProgress());
	}
}
