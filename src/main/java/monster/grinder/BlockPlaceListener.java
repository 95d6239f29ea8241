/*
 * Handles a player placing an iron block whose display name and lore both contain the grinder
 * item's gold name. It then builds one of four grinder layouts around that block, chosen from the
 * player's facing. The single BlockLocation instance is refilled on every matching placement, and
 * its coordinates and direction are printed to the console.
 */
package monster.grinder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockPlaceListener implements Listener {

	private BlockLocation blockLocation = new BlockLocation();
	private GrinderCreation gCreate = new GrinderCreation();
	public Player player;
	
	/**
	 * MONITOR runs after the other handlers, and ignoreCancelled skips placements they have
	 * already cancelled.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBlockPlace(BlockPlaceEvent event) {

		Material block = event.getBlockPlaced().getType();

		if (block == Material.IRON_BLOCK) {

			ItemStack item = event.getItemInHand();
			ItemMeta meta = item.getItemMeta();

			if (meta.hasDisplayName() && meta.hasLore()) {

				if (meta.getDisplayName().contains(GrinderBlockRecipe.metaName)
						&& meta.getLore().toString()
								.contains(GrinderBlockRecipe.metaName)) {

					player = event.getPlayer();
					// This must run before the direction checks below, which read what it stores.
					blockLocation.getBlockLocation(event);

					// At most one of these four branches runs. A null direction builds nothing but
					// still reaches the printouts.
					if (blockLocation.getDirectionOfPlayer() == "North") {

						gCreate.northGrinder(event);

					}
					if (blockLocation.getDirectionOfPlayer() == "West") {
						gCreate.westGrinder(event);
					}
					if (blockLocation.getDirectionOfPlayer() == "East") {
						gCreate.eastGrinder(event);
					}
					if (blockLocation.getDirectionOfPlayer() == "South") {
						gCreate.southGrinder(event);
					}

					System.out.println(blockLocation.getXLoc());
					System.out.println(blockLocation.getYLoc());
					System.out.println(blockLocation.getZLoc());

					System.out.println(blockLocation.getDirectionOfPlayer());

				}

			}
		}
		
	}

}
