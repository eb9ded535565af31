/*
 * Spawns monsters on a timer and tracks them in activeMonsters. Each update counts spawnTimer
 * down, twice as fast while spawnReady is set. On expiry it asks the stage for the next Mummy and
 * builds one of three kinds: a random type from pools 0 to 2 while spawningSingle is set, a boss
 * once setPendingCount gives a positive count, or a pooled monster matching the Mummy's id. Every
 * spawned monster gets a solution and an appear callback before setState(APPEAR). The update then
 * handles at most one monster that has reached 480, and removeMonster returns monsters to their
 * pools.
 */
package com.talvovex.game.ui.entity;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.talvovex.core.GameContext;
import com.talvovex.core.LifecycleManager;
import com.talvovex.data.Mummy;
import com.talvovex.game.GameScene;
import com.talvovex.mummymath.Solution;

import org.andengine.c.a_2;

public final class MonsterSpawner extends a_2 {
	protected MonsterPool[] pools;
	protected ConcurrentLinkedQueue<Monster> activeMonsters = new ConcurrentLinkedQueue<Monster>();
	protected boolean spawnReady = true;
	protected boolean spawningSingle = false;
	protected int pendingCount = 0;
	/**
	 * Overwritten in the constructor by randomBetween(3f, 1f).
	 */
	protected float spawnTimer = 10f;
	protected GameScene stage;
	
	public MonsterSpawner(GameScene pStage) {
		stage = pStage;
		pools = new MonsterPool[GameContext.gameData.getMummyCount()];
		for(int i = 0; i < pools.length; i++) {
			pools[i] = new MonsterPool(i);
		}
		spawnTimer = GameContext.randomBetween(3f, 1f);
	}

	public ConcurrentLinkedQueue<Monster> getActiveMonsters() {
		return activeMonsters;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		spawnTimer -= pSecondsElapsed;
		
		if(spawnReady) {
			spawnTimer -= pSecondsElapsed; // Counts down twice as fast while an immediate spawn is allowed
		}
		
		// With spawnReady clear, an expired timer spawns only on a coin flip; a failed flip leaves
		// the timer at or below 0, so the flip repeats each update until it succeeds.
		if(spawnTimer <= 0 && (spawnReady || GameContext.random.nextBoolean())) {
			
			// Get next data, which may be null
			Mummy mummyData = stage.spawnMummy(this);
			// If none of the three holds, nothing spawns but the timer is still reset below. While
			// spawningSingle is set, mummyData is fetched and then ignored.
			if(mummyData != null || pendingCount > 0 || spawningSingle) {
				// Phase 1: Create
				Solution solution = stage.generateSolution();
				
				LifecycleManager.play(LifecycleManager.spawnSound);
				
				// spawningSingle is checked first, so the boss branch cannot run while post-boss
				// spawns are on, even if pendingCount turns positive again.
				if(spawningSingle) {
					
					// nextInt(3) gives 0 to 2, so at least three pools must exist.
					int randomIndex = GameContext.random.nextInt(3); 
					
					Monster monster = pools[randomIndex].obtain();
					monster.c(GameContext.randomBetween(0f, 720f - monster.getBodyWidth()));
					monster.d(GameContext.randomBetween(230f, 50f) - monster.getBodyHeight());
					monster.setData(GameContext.gameData.getMummy(randomIndex));
					monster.setEffect(solution);
					activeMonsters.add(monster);
					if(monster.k() == null) {
						b(monster);
					}
					// Each branch passes a one of three comparators, and all three order by n(),
					// smaller first.
					a(new DepthComparator(this));					
					
					monster.setAppearCallback(new RandomStartMovingTask(this, monster));
					monster.setState(MonsterState.APPEAR);
					
				} else if(pendingCount > 0) {
					
					spawningSingle = true;
					// The count becomes the boss hp, e.g. setPendingCount(5) gives a boss that
					// dies on the fifth takeDamage.
					int hp = pendingCount;
					// -1 stops the boss branch from repeating. spawningSingle stays true until
					// killOthers clears it.
					pendingCount = -1;
					
					// Built fresh with type 3 instead of taken from a pool, so removeMonster
					// recycles it only when there are more than three pools.
					Monster monster = new Monster(3);
					monster.g(monster.getBodyHeight());
					monster.c((720f - monster.getBodyWidth())/2f);
					monster.d(230f - monster.getBodyHeight());
					
					Mummy boss = GameContext.gameData.getBoss().copy();
					boss.setHp(hp);
					boss.setBoss(true);
					monster.setData(boss);
					monster.setEffect(solution);
					activeMonsters.add(monster);
					if(monster.k() == null) {
						b(monster);
					}
					a(new OrderComparator(this));
					
					monster.setAppearCallback(new BossStartMovingTask(this, monster));
					monster.setState(MonsterState.APPEAR);
					
					LifecycleManager.play(LifecycleManager.bossSound);
					
				} else {
					
					// mummyData.getId() must be a valid pool index.
					Monster monster = pools[mummyData.getId()].obtain();
					monster.c(GameContext.randomBetween(0f, 720f - monster.getBodyWidth()));
					monster.d(GameContext.randomBetween(230f, 50f) - monster.getBodyHeight());
					monster.setData(mummyData);
					monster.setEffect(solution);				
					activeMonsters.add(monster);
					if(monster.k() == null) {
						b(monster);
					}
					a(new SortComparator(this));
					
					monster.setAppearCallback(new StartMovingTask(this, monster));
					monster.setState(MonsterState.APPEAR);
				}
			}
			
			// Cleared on every expiry that passes the check above, whether or not a monster
			// spawned, so allowImmediateSpawn covers one spawn at most.
			spawnReady = false;
			// Phase 2: Setup timer for next spawn
			spawnTimer = GameContext.randomBetween(3f, 1f);
		}
		
		// Phase 3: Baseline Progress
		float progress = stage.getProgress();
		for(Monster monster : activeMonsters) {
			if(monster.pathModifier.a() > stage.getProgress()) {
				monster.pathModifier.c(0f);
				monster.pathModifier.b(progress);
			}
		}
		
		// Phase 4: Process ending monster
		for(Monster monster : activeMonsters) {
			// onMummyReachedBottom runs before removal. Removing inside this loop is allowed
			// because the iterator of ConcurrentLinkedQueue does not throw
			// ConcurrentModificationException.
			if(monster.n() + monster.getBodyHeight() >= 480f) {
				stage.onMummyReachedBottom(monster);
				removeMonster(monster);
				break; // Only single monster each update call
			}
		}
	}
	
	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}

	public void applyCurrentEffects(Monster monster) {
		Solution newEffect = stage.generateSolution();
		monster.setEffect(newEffect);
		monster.expressionBoard.showResult(newEffect); 
	}

	/**
	 * Kills every other active monster with the same weapon and ends the post-boss random
	 * spawns.
	 */
	public void killOthers(Monster executioner, int weapon) {
		spawningSingle = false;
		// kill removes nothing from the queue; each monster leaves later through its
		// DestroyEndAction, so this loop walks the whole queue.
		for(Monster monster : activeMonsters) {
			if(monster != executioner) {
				monster.kill(weapon);
			}
		}
	}

	public void allowImmediateSpawn() {
		spawnReady = true;
	}

	public void removeMonster(Monster monster) {
		activeMonsters.remove(monster);
		// A monster whose type has no pool is just dropped.
		if (monster.type < pools.length)
			pools[monster.type].recycle(monster);
	}

}
