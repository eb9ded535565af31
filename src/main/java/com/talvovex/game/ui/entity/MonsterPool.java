/*
 * Keeps a stack of free monsters of one type, starting with ten; obtain pops one and resets it
 * with e(), or builds a new one when the stack is empty, and recycle pushes a monster back.
 */
package com.talvovex.game.ui.entity;

import java.util.Stack;

public final class MonsterPool {
	private Stack<Monster> freeMonsters = new Stack<Monster>();
	protected int monsterType = -1;
	
	
	public MonsterPool(int pType) {
		monsterType = pType;
		for(int i = 0; i < 10; i++) {
			freeMonsters.push(new Monster(pType));
		}		
	}
	
	public Monster obtain() {
		Monster monster;
		if(freeMonsters.isEmpty()) {
			monster = new Monster(monsterType);
		} else {
			monster = freeMonsters.pop();
			monster.e();
		}
		return monster;
	}
	
	public void recycle(Monster monster) {
		monster.b(false);
		monster.c(true);
		// There is no duplicate check, so recycling the same monster twice lets obtain hand it out
		// twice.
		freeMonsters.push(monster);
	}
}
