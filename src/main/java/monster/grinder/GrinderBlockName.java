package monster.grinder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GrinderBlockName {

	/**
	 * Changes the given stack in place. Name and lore must keep containing
	 * GrinderBlockRecipe.metaName, or the listeners stop recognising the item.
	 */
	public static ItemStack itemName(ItemStack item) {

		ItemMeta im = item.getItemMeta();

		List<String> newName = new ArrayList<String>();

		im.setDisplayName(ChatColor.GOLD + "Mob Spawner");
		newName.add(ChatColor.GOLD + "Mob Spawner");

		im.setLore(newName);
		item.setItemMeta(im);

		return item;

	}

}
