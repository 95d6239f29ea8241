// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit;

public class Location {

	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private final float yaw;

	public Location(World world, int x, int y, int z, float yaw) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}
}
