/*
 * Bukkit plugin entry: onEnable keeps this instance and its server, reads allowFactions from
 * config into ALLOWFACTIONS, then logs what FactionsDetector finds, and the detector's answer
 * depends on ALLOWFACTIONS, so that read comes first.
 */
package plugin.arcwolf.skullturrets;

import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.arcwolf.skullturrets.Factions.FactionsDetector;

public class SkullTurret extends JavaPlugin {

    public static boolean ALLOWFACTIONS;
    private static SkullTurret plugin;
    public Server server;

    @Override
    public void onEnable() {
        plugin = this;
        server = getServer();
        ALLOWFACTIONS = getConfig().getBoolean("allowFactions");
        boolean factions = new FactionsDetector(this).hasFactions();
        getLogger().info("Factions 2 support is " + (factions ? "on" : "off"));
    }

    /** The player online with that UUID, or null. */
    public static Player getPlayerFromUUID(UUID uuid) {
        // plugin is null until onEnable has run, so an earlier call throws NullPointerException.
        return plugin.server.getPlayer(uuid);
    }
}
