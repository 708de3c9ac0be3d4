// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;

    public final void init(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
    }

    public final Server getServer() {
        return server;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    /**
     * Reads the jar's config.yml again on each call in this stub, whereas Bukkit loads it once
     * from the plugin's data folder.
     */
    public FileConfiguration getConfig() {
        return new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public void onEnable() {
    }
}
