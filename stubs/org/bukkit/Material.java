// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, TORCH, IRON_BLOCK, IRON_INGOT, FURNACE, COBBLESTONE, WATER_BUCKET
}
