/*
 * Holds a weapon's cost, name and description. Because the class is final, its protected setters
 * can only be called from this package, such as by GameDataCatalog.loadWeapons.
 */
package com.talvovex.data;

public final class Weapon {
    private int cost;
    private String name;
    private String description;
    
    public final int getCost() {
        return cost;
    }

    protected final void setCost(int cost) {
        this.cost = cost;
    }
    
    protected final void setName(String name) {
        this.name = name;
    }
    
    public final String getName() {
        return name;
    }

    protected final void setDescription(String description) {
        this.description = description;
    }
    
    public final String getDescription() {
        return description;
    }
}
