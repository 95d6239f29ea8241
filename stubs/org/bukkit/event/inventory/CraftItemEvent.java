// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent implements Cancellable {

	private final ItemStack currentItem;
	private final CraftingInventory inventory;
	private boolean cancelled;

	public CraftItemEvent(ItemStack currentItem, CraftingInventory inventory) {
		this.currentItem = currentItem;
		this.inventory = inventory;
	}

	/**
	 * Returns the item given at construction, while Bukkit reads the clicked slot.
	 */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
