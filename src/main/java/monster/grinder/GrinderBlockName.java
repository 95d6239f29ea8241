/*
 * Gives an item stack a gold display name and a one-line lore with the same text, writes the meta
 * back onto that stack and returns it.
 */
package monster.grinder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GrinderBlockName {

	public static ItemStack itemName(ItemStack item) {

		ItemMeta im = item.getItemMeta();

		List<String> lore = new ArrayList<String>();

		im.setDisplayName(ChatColor.GOLD + "Mob Spawner");
		lore.add(ChatColor.GOLD + "Mob Spawner");

		im.setLore(lore);
		item.setItemMeta(im);

		return item;

	}

}
