package com.talvovex.game.ui.entity;

/**
 * Appear callback for the normal branch. It starts movement at the current stage progress.
 */
final class DespawnTask implements Runnable {
	final MonsterSpawner spawner;
	private final Monster monster;

	DespawnTask(MonsterSpawner paramArabicMath, Monster paramMonster) {
		spawner = paramArabicMath;
		monster = paramMonster;
	}

	@Override
	public void run() {
		monster.startMoving(spawner.stage.getProgress());
	}
}
