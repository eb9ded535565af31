/*
 * Runnable that starts one monster moving from the spawner's stage progress, read when the task
 * runs rather than when it was made.
 */
package com.talvovex.game.ui.entity;

/**
 * Appear callback for the post-boss branch. It starts movement at the current stage progress.
 */
final class RandomStartMovingTask implements Runnable {
	final MonsterSpawner spawner;
	private final Monster monster;

	RandomStartMovingTask(MonsterSpawner spawner, Monster monster) {
		this.spawner = spawner;
		this.monster = monster;
	}

	@Override
	public void run() {
		monster.startMoving(spawner.stage.getProgress());
	}
}
