// Stand-in for Factions 2.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import com.massivecraft.factions.FFlag;
import com.massivecraft.factions.Rel;

public class Faction {

    static final Faction NONE = new Faction();
    private final Map<FFlag, Boolean> flags = new HashMap<>();
    private final Map<Faction, Rel> relationWishes = new HashMap<>();

    public boolean isNone() {
        return this == NONE;
    }

    public boolean getFlag(FFlag flag) {
        return flags.getOrDefault(flag, false);
    }

    public void setFlag(FFlag flag, boolean value) {
        flags.put(flag, value);
    }

    public Rel getRelationWish(Faction faction) {
        return relationWishes.getOrDefault(faction, Rel.NEUTRAL);
    }

    public void setRelationWish(Faction faction, Rel rel) {
        relationWishes.put(faction, rel);
    }
}
