/*
 * Records where a block was placed and which of four compass names the placing player's yaw falls
 * into, so the placement listener can choose a grinder layout. getBlockLocation must run first.
 * The getters then return the stored coordinates and direction until the next call overwrites
 * them.
 */
package monster.grinder;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.util.Vector;

public class BlockLocation {

	public int xLoc;
	public int yLoc;
	public int zLoc;
	public Vector playerDirection;
	public BlockFace blockFace;
	String direction;

	public void createGrinder(BlockPlaceEvent event) {

		event.getBlock().setType(Material.STONE);
		
	}
	
	public void getBlockLocation(BlockPlaceEvent event) {

		event.getBlock().getLocation();
		
		xLoc = event.getBlock().getLocation().getBlockX();
		yLoc = event.getBlock().getLocation().getBlockY();
		zLoc = event.getBlock().getLocation().getBlockZ();
		
		direction = BlockLocation.getCardinalDirection(event.getPlayer());
		
	}

	public int getXLoc() {
		return xLoc;
	}
	
	public int getYLoc() {
		return yLoc;
	}
	
	public int getZLoc() {
		return zLoc;
	}

	public String getDirectionOfPlayer() {
		return direction;
	}
	
	/**
	 * Shifts yaw by 90 and folds the result into [0, 360). For yaw 0 this gives -90, then 270,
	 * which maps to South. For yaw 180 it gives 90, which is North.
	 */
	public static String getCardinalDirection(Player player) {
        double rot = (player.getLocation().getYaw() - 90) % 360;
        if (rot < 0) {
            rot += 360.0;
        }
        return getDirection(rot);
    }

    /**
     * Each quarter is half-open. A value outside [0, 360), such as NaN, falls through to null.
     */
    private static String getDirection(double rot) {
        if (45 <= rot && rot < 135) {
            return "North";
        } else if (135 <= rot && rot < 225) {
            return "East";
        } else if (225 <= rot && rot < 315) {
            return "South";
        } else if ((0 <= rot && rot < 45) || (315 <= rot && rot < 360)) {
            return "West";
        } else {
            return null;
        }
    }
}
