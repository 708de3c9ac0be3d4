// Stand-in for the Bukkit server API.
package org.bukkit;

public class Location {

    private final World world;
    private final int blockX, blockZ;

    /**
     * Ignores y in this stub, unlike Bukkit, which keeps it.
     */
    public Location(World world, double x, double y, double z) {
        this.world = world;
        blockX = (int) Math.floor(x);
        blockZ = (int) Math.floor(z);
    }

    public World getWorld() {
        return world;
    }

    public int getBlockX() {
        return blockX;
    }

    public int getBlockZ() {
        return blockZ;
    }
}
