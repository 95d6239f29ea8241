package monster.grinder;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Cancels any craft that yields iron ingots while a named grinder block sits in the grid, so it
 * cannot be broken back down.
 */
public class GrinderBlockDecrafting implements Listener {

	@EventHandler(priority = EventPriority.LOWEST)
	public void onGrinderBlockBreakdown(CraftItemEvent event) {
		
		if (event.getCurrentItem().getType().equals(Material.IRON_INGOT)){
			
			ItemStack[] array = event.getInventory().getMatrix();
			int counter = 1;
			
			for(ItemStack c : array) {
				
				// Empty grid slots may be null
				if (counter <= 9 && c != null && c.getType().equals(Material.IRON_BLOCK) && c.hasItemMeta()) {
					
					ItemMeta meta = c.getItemMeta();
					
					if (meta.getDisplayName().contains(GrinderBlockRecipe.metaName)
							&& meta.getLore().toString()
									.contains(GrinderBlockRecipe.metaName)) {
						
						System.out.println(c);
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
