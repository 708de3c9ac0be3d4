/*
 * Holds a turret skull's location and creator UUID, and times its death rattle: doDeathRattle
 * keeps the first cTime it is given and returns true until DEATH_RATTLE_TIME ms have passed since
 * then.
 */
package plugin.arcwolf.skullturrets;

import java.util.UUID;

import org.bukkit.Location;

public class PlacedSkull {

    /** How long, in ms, a turret rattles in hostile land before it stops. */
    public static final long DEATH_RATTLE_TIME = 5000;
    private final Location location;
    private final UUID skullCreator;
    private long deathRattleStart;

    public PlacedSkull(Location location, UUID skullCreator) {
        this.location = location;
        this.skullCreator = skullCreator;
    }

    public Location getLocation() {
        return location;
    }

    public UUID getSkullCreator() {
        return skullCreator;
    }

    /** The first call starts the death rattle: true until it has run DEATH_RATTLE_TIME. */
    public boolean doDeathRattle(long cTime) {
        // 0 means not started, so a first call with cTime 0 leaves the start unset and the next
        // call starts over; with start 1, cTime 5001 gives 5000, not below 5000, so false.
        if (deathRattleStart == 0) {
            deathRattleStart = cTime;
        }
        return cTime - deathRattleStart < DEATH_RATTLE_TIME;
    }
}
