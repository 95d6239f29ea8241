// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.inventory;

public class CraftingInventory {

	private final ItemStack[] matrix;

	public CraftingInventory(ItemStack[] matrix) {
		this.matrix = matrix;
	}

	public ItemStack[] getMatrix() {
		return matrix;
	}
}
