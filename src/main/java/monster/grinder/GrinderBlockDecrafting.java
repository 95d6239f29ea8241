/*
 * Cancels any craft whose result is iron ingots when one of the first nine grid slots holds a
 * grinder block. The block is recognised by the gold name in both its display name and lore, so it
 * cannot be crafted back into ingots.
 */
package monster.grinder;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GrinderBlockDecrafting implements Listener {

	/**
	 * LOWEST runs this handler first, so later handlers already see the craft cancelled.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onGrinderBlockBreakdown(CraftItemEvent event) {
		
		if (event.getCurrentItem().getType().equals(Material.IRON_INGOT)){
			
			ItemStack[] matrix = event.getInventory().getMatrix();
			// Counting starts at 1, so only the first nine matrix entries are checked.
			int counter = 1;
			
			for(ItemStack item : matrix) {
				
				// Empty grid slots may be null
				if (counter <= 9 && item != null && item.getType().equals(Material.IRON_BLOCK) && item.hasItemMeta()) {
					
					ItemMeta meta = item.getItemMeta();
					
					if (meta.getDisplayName().contains(GrinderBlockRecipe.metaName)
							&& meta.getLore().toString()
									.contains(GrinderBlockRecipe.metaName)) {
						
						System.out.println(item);
						event.setCancelled(true);
						
					} 
					
				
				}
				
				counter = counter + 1;
				
			}
		
		} else {
			
			return;
			
		}
		
		
	}
}
