/*
 * Detects a Factions 2 install and passes faction checks to Factions20Utils only when one was
 * found. hasFactions must run first, because it sets the shared static flag that the static checks
 * read. Until then each check returns false.
 */
package plugin.arcwolf.skullturrets.Factions;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import plugin.arcwolf.skullturrets.PlacedSkull;
import plugin.arcwolf.skullturrets.SkullTurret;

public class FactionsDetector {

    private static boolean factions2 = false;
    private SkullTurret instance;

    public FactionsDetector(SkullTurret instance) {
        this.instance = instance;
    }

    /**
     * Returns true only when SkullTurret.ALLOWFACTIONS is set and hasFactions20 finds both
     * plugins. When the setting is off, factions2 keeps its earlier value.
     */
    public boolean hasFactions() {
        if (SkullTurret.ALLOWFACTIONS) {
            if (hasFactions20()) {
                factions2 = true;
                return true;
            }
        } else {
            return false;
        }
        return false;
    }


    private boolean hasFactions20() {
        factions2 = false;
        if (instance.server.getPluginManager().getPlugin("Factions") != null && 
                instance.server.getPluginManager().getPlugin("mcore") != null) {
            String version = instance.server.getPluginManager().getPlugin("Factions").getDescription().getVersion();
            // A version such as "2.6.0" counts as Factions 2, while "1.8.2" does not. The mcore
            // plugin must also be loaded.
            if (version.startsWith("2")) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean factionTest(long cTime, PlacedSkull skull) {
        if (factions2) {
            return Factions20Utils.factionTest(cTime, skull);  
        }
        return false;
    }
    
    public static boolean isFactionAlligned(Player player, PlacedSkull skull) {
        if (factions2) {
            return Factions20Utils.isFactionAlligned(player, skull); 
        }
        return false;
    }
    public static boolean wrongFaction(Player owner, Location click) {
        if (factions2) {
            return Factions20Utils.wrongFaction(owner, click);
        }
        return false;
    }
}
