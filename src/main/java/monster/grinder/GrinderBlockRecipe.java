/*
 * Defines the shaped crafting recipe that yields one named iron block, the item the placement and
 * crafting listeners look for.
 */
package monster.grinder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

public class GrinderBlockRecipe {

	/**
	 * The listeners match this exact text with contains, so it must equal what GrinderBlockName
	 * writes.
	 */
	public static String metaName = ChatColor.GOLD + "Mob Spawner";

	public static Recipe mobSpawnerRecipe() {

		ItemStack item = new ItemStack(Material.IRON_BLOCK, 1);

		GrinderBlockName.itemName(item);

		ShapedRecipe mobSpawner = new ShapedRecipe(item).shape("cwc", "wfw",
				"cwc").setIngredient('f', Material.FURNACE)
				.setIngredient('c', Material.COBBLESTONE)
				.setIngredient('w', Material.WATER_BUCKET);

		return mobSpawner;

	}
}
