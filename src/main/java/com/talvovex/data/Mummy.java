/*
 * Holds one mummy's name, id, hit points and boss flag, starting at hp 1, id -1 and not a boss
 * until the setters run. copy builds a new Mummy with the same four values, and toString returns
 * the name, which is null until setName is called.
 */
package com.talvovex.data;

public final class Mummy {
	private String name;
	private int hp = 1;
	private int id = -1;
	private boolean boss = false;
	
	public final int getHp() {
		return this.hp;
	}
	
	public final void setName(String sName) {
		this.name = sName;
	}
	
	public final void setHp(int hp) {
		this.hp = hp;
	}
	
	public final void setBoss(boolean boss) {
	    this.boss = boss;
	}
	
	public final int getId() {
		return id;
	}
	
	public final void setId(int id) {
		this.id = id;
	}
	
	public final boolean isBoss() {
	    return boss;
	}
	
	public final Mummy copy() {
		Mummy m = new Mummy();
		m.hp = this.hp;
		m.id = this.id;
		m.name = this.name;
		m.boss = this.boss;
		return m;
	}
	
	@Override
	public final String toString() {
		return this.name;
	}
}
