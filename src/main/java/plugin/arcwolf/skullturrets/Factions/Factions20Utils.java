/*
 * Decides, from Factions 2 land claims and membership, whether a turret may act where it stands,
 * whether a player is friendly to a turret's owner, and whether a clicked block lies in foreign
 * land. Each public check gets the owner's faction through UPlayer. It then compares that faction
 * with either the claim at a location from BoardColls or the other player's own faction. All three
 * share getFactionRelations, which settles the relation between two factions from both sides'
 * wishes.
 */
package plugin.arcwolf.skullturrets.Factions;

import com.massivecraft.factions.FFlag;
import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.BoardColls;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.UPlayer;
import com.massivecraft.mcore.ps.PS;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import plugin.arcwolf.skullturrets.PlacedSkull;
import plugin.arcwolf.skullturrets.SkullTurret;

public class Factions20Utils {

    /**
     * Returns true when the turret's spot is wilderness, the owner's own claim or an ally's claim.
     * It also returns true when the owner is offline, has no faction data, or the relation lookup
     * throws. Only in other land does the result come from skull.doDeathRattle(cTime).
     */
    public static boolean factionTest(long cTime, PlacedSkull skull) {
        Faction testFaction = BoardColls.get().getFactionAt(PS.valueOf(skull.getLocation()));
        if (testFaction != null) {
            Player owner = SkullTurret.getPlayerFromUUID(skull.getSkullCreator());
            if (owner != null) {
                UPlayer ownerUPlayer = UPlayer.get(owner);
                if (ownerUPlayer != null) {
                    Faction ownerFaction = ownerUPlayer.getFaction();
                    if (ownerFaction != null) {
                        try {
                            if (testFaction.isNone() || testFaction.equals(ownerFaction) || getFactionRelations(ownerFaction, testFaction) == Rel.ALLY) {
                                return true;
                            } else {
                                return skull.doDeathRattle(cTime);
                            }

                        } catch (Exception e) {
                            return true;
                        }
                    }
                }
            }
        }
        return true;
    }
    /**
     * An offline owner gives true, and failed lookups for the player or the owner give false. Same
     * faction or ALLY gives true, and so does a peaceful player faction. Otherwise a factionless
     * player gets false, and anyone else gets true unless the relation is ENEMY. A peaceful owner
     * faction makes the relation TRUCE, so such a player gets true.
     */
    public static boolean isFactionAlligned(Player player, PlacedSkull skull) {
        Player owner = SkullTurret.getPlayerFromUUID(skull.getSkullCreator());
        if (owner == null) return true;
        UPlayer testUPlayer = UPlayer.get(player);
        if (testUPlayer == null) return false;
        Faction testFaction = testUPlayer.getFaction();
        if (testFaction == null) return false;
        UPlayer ownerUPlayer = UPlayer.get(owner);
        if (ownerUPlayer == null) return false;
        Faction ownerFaction = ownerUPlayer.getFaction();
        if (ownerFaction == null) return false;
        if (testFaction.equals(ownerFaction) || getFactionRelations(ownerFaction, testFaction) == Rel.ALLY) {
            return true;
        } else {
            if (testFaction.getFlag(FFlag.PEACEFUL)) {
                return true;
            } else if (testFaction.isNone()) {
                return false;
            } else {
                if (getFactionRelations(ownerFaction, testFaction) == Rel.ENEMY) {
                    return false;
                } else {
                    return true;
                }
            }
        }

    }
    /**
     * Checks to see if the faction owning the clicked location is the same
     * faction as the player owning the SkullTurret.
     *
     * @param owner the player owning the SkullTurret
     * @param click the clicked location
     * @return true if the location belongs to a faction other than the owner's that is
     * not allied to it. False if it is the owner's faction, an allied faction, or no faction.
     */
    public static boolean wrongFaction(Player owner, Location click) {
        // The faction here is the claim at the clicked block, not a player's faction. A null
        // owner, or a missing UPlayer or faction for the owner, also yields false.
        Faction testFaction = BoardColls.get().getFactionAt(PS.valueOf(click));
        if (testFaction != null && owner != null) {
            UPlayer ownerUPlayer = UPlayer.get(owner);
            if (ownerUPlayer == null) return false;
            Faction ownerFaction = ownerUPlayer.getFaction();
            if (ownerFaction == null) return false;
            if (testFaction.isNone()) {
                return false;
            } else if (testFaction.equals(ownerFaction)) {
                return false;
            } else if (getFactionRelations(ownerFaction, testFaction) == Rel.ALLY) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Nulls give NEUTRAL and the same faction gives MEMBER. A peaceful flag on either side forces
     * TRUCE before any wish is read.
     */
    private static Rel getFactionRelations(Faction first, Faction second) {
        if (first == null || second == null) {
            return Rel.NEUTRAL;
        } else if (first.equals(second)) {
            return Rel.MEMBER;
        } else if (first.getFlag(FFlag.PEACEFUL) || second.getFlag(FFlag.PEACEFUL)) {
            return Rel.TRUCE;
        }

        Rel firstToSecondRel = first.getRelationWish(second);
        Rel secondToFirstRel = second.getRelationWish(first);

        // Keeps the wish that Rel ranks lower, so both factions wish at least the returned
        // relation. For example, an ALLY result needs both sides to wish ALLY or above.
        return firstToSecondRel.isLessThan(secondToFirstRel) ? firstToSecondRel : secondToFirstRel;
    }
}
