/*
 * Builds the lower part of the grinder: a stone shaft from y to y+20 with a hollow two-by-two core
 * and a two-wide, one-high gap in one wall at y+1. It then passes the same event to MonsterSpawn
 * to build the room on top. Each direction method shifts the origin so the core contains the
 * placed block's column but extends into a different quadrant. Both helpers use the world field,
 * so each builder sets it first. Many blocks are written several times, and the last write wins.
 */
package monster.grinder;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockPlaceEvent;

public class GrinderCreation {

	BlockPlaceListener bPL;
	BlockLocation blockLoc;
	/**
	 * MonsterSpawn recomputes coordinates from the event, so its floor offsets must mirror the
	 * shifts made here.
	 */
	MonsterSpawn topSpawn = new MonsterSpawn(this);
	Block currentBlock;
	Location loc;
	World world;

	public void northGrinder(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		// Builds the walls at x-1 and x+2 across rows z-1 and z. The inner columns of row z are
		// set to stone here, but the second pass hollows them out.
		for (int i = x - 1; i <= x + 2; i++) {

			worldBlockStone(i, y, z);
			
			if (i == x || i == x + 1) {
				worldBlockAir(i, y, z);
			}
			
			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(i, k, z);

				if (i == x - 1) {
					worldBlockStone(i, k, z - 1);
				}

				if (i == x + 2) {
					worldBlockStone(i, k, z - 1);
				}
				
				if (i == x || i == x + 1) {
					worldBlockAir(i, k, z - 1);
				}
			}
		}

		// For columns x and x+1, row z-2 becomes a solid wall, z-1 and z become the air core, and
		// z+1 a wall with air at y+1. With the block at (0,64,0), the core is x 0..1, z -1..0 from
		// y 64 to 84, and the gap is at (0..1, 65, 1).
		for (int j = z - 2; j <= z + 1; j++) {

			worldBlockStone(x, y, j);
			
			if (j == z || j == z -1) {
				worldBlockAir(x, y, j);
			}
			
			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(x, k, j);

				if (j == z - 2) {
					worldBlockStone(x + 1, k, j);
				}

				if (k == y + 1 && j == z + 1) {

					worldBlockAir(x + 1, k, j);
					worldBlockAir(x, k, j);

				}
				
				if (j == z || j == z - 1) {
					worldBlockAir(x + 1, k, j);
					worldBlockAir(x, k, j);
				}
				
				if (j == z + 1) {
					worldBlockStone(x + 1, k, j);
					
					if (k == y + 1) {
						worldBlockAir(x + 1, k, j);
					}
				}
			}
		}

		// Floor is given the unshifted x and z, so its centre hole lands on this core.
		topSpawn.getTopSpawnNorth(event);
	}

	public void westGrinder(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		// The core becomes the placed block plus its negative-x and negative-z neighbours.
		z = z - 1;
		
		for (int j = z - 1; j <= z + 2; j++) {

			worldBlockStone(x, y, j);

			if (j == z || j + 1 == z) {
				worldBlockAir(x, y, j);
			}
			
			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(x, k, j);

				if (j == z -1) {
					worldBlockStone(x - 1, k, j);
				}

				if (j == z + 2) {
					worldBlockStone(x - 1, k, j);
				}

				if (j == z || j == z + 1) {
					worldBlockAir(x - 1, k, j);
				}
			}
		}

		for (int i = x - 2; i <= x + 1; i++) {

			worldBlockStone(i, y, z);

			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(i, k, z);

				if (i == x - 2) {
					worldBlockStone(i, k, z + 1);
				}

				// In this layout the y+1 gap is in the wall at x+1.
				if (k == y + 1 && i == x + 1) {

					worldBlockAir(i, k, z + 1);
					worldBlockAir(i, k, z);

				}
				
				if (i == x || i == x - 1) {
					worldBlockAir(i, k, z + 1);
					worldBlockAir(i, k, z);
				}
				
				if (i == x + 1) {
					worldBlockStone(i, k, z + 1);
					
					if (k == y + 1) {
						worldBlockAir(i, k, z + 1);
					}
				}
			}
		}

		topSpawn.getTopSpawnWest(event);
	}

	public void eastGrinder(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		// The core becomes the placed block plus its positive-x and positive-z neighbours, with
		// the y+1 gap in the wall at shifted x-2.
		x = x + 1;
		
		for (int j = z - 1; j <= z + 2; j++) {

			worldBlockStone(x, y, j);

			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(x, k, j);

				if (j == z -1) {
					worldBlockStone(x - 1, k, j);
				}

				if (j == z + 2) {
					worldBlockStone(x - 1, k, j);
				}
			}
		}

		for (int i = x - 2; i <= x + 1; i++) {

			worldBlockStone(i, y, z);

			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(i, k, z);

				if (i == x - 2) {
					worldBlockStone(i, k, z + 1);
				}

				if (k == y + 1 && i == x - 2) {

					worldBlockAir(i, k, z + 1);
					worldBlockAir(i, k, z);

				}
				
				if (i == x || i == x - 1) {
					worldBlockAir(i, k, z + 1);
					worldBlockAir(i, k, z);
				}
				
				if (i == x + 1) {
					worldBlockStone(i, k, z + 1);
				}
			}
		}

		topSpawn.getTopSpawnEast(event);
	}

	public void southGrinder(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		// The core becomes the placed block plus its negative-x and positive-z neighbours, with
		// the y+1 gap in the z-2 wall.
		x = x - 1;
		z = z + 1;
		
		for (int i = x - 1; i <= x + 2; i++) {

			worldBlockStone(i, y, z);
			
			if (i == x || i == x + 1) {
				worldBlockAir(i, y, z);
			}
			
			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(i, k, z);

				if (i == x - 1) {
					worldBlockStone(i, k, z - 1);
				}

				if (i == x + 2) {
					worldBlockStone(i, k, z - 1);
				}
				
				if (i == x || i == x + 1) {
					worldBlockAir(i, k, z - 1);
				}
			}
		}

		for (int j = z - 2; j <= z + 1; j++) {

			worldBlockStone(x, y, j);
			
			if (j == z || j == z -1) {
				worldBlockAir(x, y, j);
			}
			
			for (int k = y; k <= y + 20; k++) {

				worldBlockStone(x, k, j);

				if (j == z - 2) {
					worldBlockStone(x + 1, k, j);
				}

				if (k == y + 1 && j == z - 2) {

					worldBlockAir(x + 1, k, j);
					worldBlockAir(x, k, j);

				}
				
				if (j == z || j == z - 1) {
					worldBlockAir(x + 1, k, j);
					worldBlockAir(x, k, j);
				}
				
				if (j == z + 1) {
					worldBlockStone(x + 1, k, j);
				}
			}
		}

		topSpawn.getTopSpawnSouth(event);
	}

	/**
	 * Depends on world having been set by the running builder.
	 */
	public void worldBlockStone(int x, int y, int z) {
		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.STONE);
	}
	
	public void worldBlockAir(int x, int y, int z) {
		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.AIR);
	}
}
