// Stand-in for Factions 2.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class UPlayer {

    private static final Map<UUID, UPlayer> uplayers = new HashMap<>();
    private Faction faction = Faction.NONE;

    public static UPlayer get(Player player) {
        return uplayers.computeIfAbsent(player.getUniqueId(), id -> new UPlayer());
    }

    public Faction getFaction() {
        return faction;
    }

    public void setFaction(Faction faction) {
        this.faction = faction;
    }
}
