// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

public interface PluginManager {

    Plugin getPlugin(String name);
}
