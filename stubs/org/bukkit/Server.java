// Stand-in for the Bukkit server API: main adds the plugins NAME:VERSION, then enables plugin.yml's.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {

    private final Map<String, Plugin> plugins = new HashMap<>();
    public final Map<UUID, Player> players = new HashMap<>();

    public PluginManager getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    /**
     * Unlike Bukkit, which loads jars from its plugins folder and calls onLoad before onEnable,
     * this loads only the classpath plugin.yml and calls onEnable.
     */
    public static Server start(String... plugins) throws Exception {
        Server server = new Server();
        for (String plugin : plugins) {
            String[] nameVersion = plugin.split(":");
            server.plugins.put(nameVersion[0], () -> new PluginDescriptionFile(nameVersion[0], nameVersion[1], null));
        }
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(server, description);
        server.plugins.put(description.getName(), plugin);
        plugin.onEnable();
        System.out.println("Enabled " + description.getName() + " " + description.getVersion());
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args);
    }
}
