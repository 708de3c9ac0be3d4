/*
 * Tests FactionsDetector's static checks. Each @Before starts a server listing Factions 2.7.5 and
 * mcore 7.4.0, which enables SkullTurret from plugin.yml, puts the owner online and makes own and
 * ally mutual allies, while neutral has no wishes. player() and land() write into the static
 * UPlayer and BoardColls maps, which last for the whole run.
 */
package plugin.arcwolf.skullturrets.Factions;

import static org.junit.Assert.*;
import static plugin.arcwolf.skullturrets.Factions.FactionsDetector.*;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import com.massivecraft.factions.FFlag;
import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.*;
import com.massivecraft.mcore.ps.PS;

import plugin.arcwolf.skullturrets.PlacedSkull;
import plugin.arcwolf.skullturrets.SkullTurret;

public class FactionsDetectorTest {

    /**
     * Static so it keeps counting across the new instance JUnit makes for each test; each land()
     * call gets an unused chunk, because the claim map is never cleared.
     */
    private static int chunks;
    private Server server;
    private SkullTurret plugin;
    private Faction own = new Faction(), ally = new Faction(), neutral = new Faction();
    private Player owner = player(own);

    @Before
    public void start() throws Exception {
        server = Server.start("Factions:2.7.5", "mcore:7.4.0");
        plugin = (SkullTurret) server.getPluginManager().getPlugin("SkullTurret");
        server.players.put(owner.getUniqueId(), owner);
        own.setRelationWish(ally, Rel.ALLY);
        ally.setRelationWish(own, Rel.ALLY);
    }

    private Player player(Faction faction) {
        UUID id = UUID.randomUUID();
        Player player = () -> id;
        if (faction != null) {
            UPlayer.get(player).setFaction(faction);
        }
        return player;
    }

    private Location land(Faction faction) {
        // x = 16n puts the block in chunk n (16n >> 4), and z 0 keeps chunk z at 0, so the third
        // call lands in chunk (2, 0).
        Location location = new Location(() -> "world", 16 * chunks++, 64, 0);
        if (faction != null) {
            BoardColls.get().setFactionAt(PS.valueOf(location), faction);
        }
        return location;
    }

    @Test
    public void startEnablesSkullTurret() {
        assertSame(server, plugin.server);
        assertTrue(SkullTurret.ALLOWFACTIONS);
    }

    @Test
    public void detectionNeedsTheSettingFactions2AndMcore() throws Exception {
        Location hostile = land(neutral);
        // Restarting re-enables SkullTurret on a server without mcore, so even neutral land is not
        // reported as wrong.
        Server.start("Factions:2.7.5");
        assertFalse(wrongFaction(owner, hostile));
        Server.start("Factions:1.8.2", "mcore:7.4.0");
        assertFalse(wrongFaction(owner, hostile));
        // plugin is still the instance from @Before, whose server lists both Factions 2.7.5 and
        // mcore.
        assertTrue(new FactionsDetector(plugin).hasFactions());
        // The next @Before's onEnable reads allowFactions again, so this change does not carry
        // into later tests.
        SkullTurret.ALLOWFACTIONS = false;
        assertFalse(new FactionsDetector(plugin).hasFactions());
    }

    @Test
    public void factionTestRattlesOnlyInHostileLand() {
        // end is 5001: a rattle started at 1 has then run 5000 ms, which is not below
        // DEATH_RATTLE_TIME, so only neutral land turns false.
        long end = 1 + PlacedSkull.DEATH_RATTLE_TIME;
        for (Faction faction : new Faction[] {neutral, null, own, ally}) {
            PlacedSkull skull = new PlacedSkull(land(faction), owner.getUniqueId());
            assertTrue(factionTest(1, skull));
            assertEquals(faction != neutral, factionTest(end, skull));
        }
        // With the creator offline, factionTest on neutral land stays true at 5001.
        server.players.clear();
        PlacedSkull skull = new PlacedSkull(land(neutral), owner.getUniqueId());
        assertTrue(factionTest(1, skull));
        assertTrue(factionTest(end, skull));
    }

    @Test
    public void isFactionAllignedSparesFriends() {
        PlacedSkull skull = new PlacedSkull(land(null), owner.getUniqueId());
        Faction enemy = new Faction(), peaceful = new Faction();
        own.setRelationWish(enemy, Rel.ENEMY);
        own.setRelationWish(peaceful, Rel.ENEMY);
        // peaceful is wished ENEMY too, but its PEACEFUL flag spares its members.
        peaceful.setFlag(FFlag.PEACEFUL, true);
        for (Faction faction : new Faction[] {own, ally, neutral, peaceful}) {
            assertTrue(isFactionAlligned(player(faction), skull));
        }
        assertFalse(isFactionAlligned(player(null), skull));
        assertFalse(isFactionAlligned(player(enemy), skull));
        // Once the owner is offline, even an enemy counts as aligned.
        server.players.clear();
        assertTrue(isFactionAlligned(player(enemy), skull));
    }

    @Test
    public void wrongFactionIsLandNotOwnOrAllied() {
        Faction oneSided = new Faction();
        own.setRelationWish(oneSided, Rel.ALLY);
        assertTrue(wrongFaction(owner, land(neutral)));
        assertTrue(wrongFaction(owner, land(oneSided)));
        for (Faction faction : new Faction[] {null, own, ally}) {
            assertFalse(wrongFaction(owner, land(faction)));
        }
    }
}
