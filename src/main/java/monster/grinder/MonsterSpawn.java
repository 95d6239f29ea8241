/*
 * Builds the spawning room on top of the shaft. The room has a 20 by 20 stone floor 20 blocks
 * above the placed block and a ceiling 10 higher, joined by perimeter walls. Two crossing two-wide
 * water channels lead to a two-by-two hole over the shaft core. Three-high platforms fill the four
 * quarters between the channels, and torches sit in a grid on the roof. Each getTopSpawn method
 * sets the world field and calls floor, which then calls the other builders in order, so later
 * writes replace earlier ones.
 */
package monster.grinder;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class MonsterSpawn implements Listener {

	GrinderCreation grinderCreation;
	Block currentBlock;
	Location loc;
	World world;

	public MonsterSpawn(GrinderCreation grinderCreation) {
		this.grinderCreation = grinderCreation;
	}

	@EventHandler
	public void waterFlowCheck(BlockFromToEvent event) {

		event.getBlock().getType();
		Material water = Material.WATER;

	}

	int spawnBox = 18;

	public void getTopSpawnNorth(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		currentBlock = world.getBlockAt(x, y + 20, z);

		// Floor opens x..x+1 by z-1..z around the point it is given, so each of these four calls
		// offsets that point to cover the matching GrinderCreation core.
		floor(x, y + 20, z);

	}

	public void getTopSpawnWest(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		currentBlock = world.getBlockAt(x, y + 20, z);

		floor(x - 1, y + 20, z);

	}

	public void getTopSpawnEast(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		currentBlock = world.getBlockAt(x, y + 20, z);

		floor(x, y + 20, z + 1);

	}

	public void getTopSpawnSouth(BlockPlaceEvent event) {
		loc = event.getBlock().getLocation();
		world = loc.getWorld();

		int x = event.getBlock().getLocation().getBlockX();
		int y = event.getBlock().getLocation().getBlockY();
		int z = event.getBlock().getLocation().getBlockZ();

		currentBlock = world.getBlockAt(x, y + 20, z);

		floor(x - 1, y + 20, z + 1);

	}

	public void floor(int x, int y, int z) {

		// Water sources on the north and south edges of the floor
		worldBlockWater(x, y + 1, z + 8);
		worldBlockWater(x + 1, y + 1, z + 8);
		worldBlockWater(x, y + 1, z - 9);
		worldBlockWater(x + 1, y + 1, z - 9);

		// Fills the floor and ceiling
		for (int i = x - 9; i < x + 11; i++) {
			// Together with the outer loop this covers x-9..x+10 by z-10..z+9, twenty by twenty.
			// On the outer ring, yAxis fills y+1..y+10, so the walls meet the ceiling at y+10.
			for (int j = z - 10; j < z + 10; j++) {

				worldBlockStone(i, y, j);

				// Calls the yAxis to build the walls around the grinder
				if (i == x - 9
						|| i == x + 10
						|| j == z - 10
						|| j == z + 9) {
					yAxis(i, y, j, 10, "stone");
				}

				worldBlockStone(i, y + 10, j);

				// This runs once per j and rewrites the same four sources each time. They sit just
				// inside the x-9 and x+10 walls at the ends of the z-1..z channel.
				if (i == x) {

					worldBlockWater(i - 8, y + 1, z - 1);
					worldBlockWater(i - 8, y + 1, z);
					worldBlockWater(i + 9, y + 1, z - 1);
					worldBlockWater(i + 9, y + 1, z);

				}

			}

		}

		// It runs after the loop, so the four centre floor blocks end as air above the shaft core.
		middleOpening(x, y, z);

		platforms(x, y, z);

		torches(x, y, z);

	}

	public void worldBlockStone(int x, int y, int z) {

		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.STONE);

	}

	public void worldBlockWater(int x, int y, int z) {

		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.WATER);

	}

	public void worldBlockAir(int x, int y, int z) {

		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.AIR);

	}
	
	public void worldBlockTorch(int x, int y, int z) {

		currentBlock = world.getBlockAt(x, y, z);
		currentBlock.setType(Material.TORCH);

	}
	
	public void middleOpening(int x, int y, int z) {

		worldBlockAir(x, y, z);
		worldBlockAir(x + 1, y, z);
		worldBlockAir(x, y, z - 1);
		worldBlockAir(x + 1, y, z - 1);

	}

	/**
	 * Writes from y+iteration down to y+1, so 10 fills ten blocks and 0 fills none. A matType
	 * other than the three names writes nothing.
	 */
	public void yAxis(int i, int y, int j, int iteration, String matType) {

		while (iteration != 0) {

			if (matType == "stone") {

				worldBlockStone(i, y + iteration, j);

			}

			if (matType == "water") {

				worldBlockWater(i, y + iteration, j);

			}
			
			if (matType == "air") {
				
				worldBlockAir(i, y + iteration, j);
				
			}

			iteration--;

		}

	}

	/**
	 * Each quarter spans y..y+2 and leaves columns x..x+1 and rows z-1..z open as the water
	 * channels. The positive-x quarters are nine wide because they run onto the x+10 wall.
	 */
	public void platforms(int x, int y, int z) {

		for (int i = x + 2; i <= x + 10; i++) {

			for (int j = z + 1; j <= z + 8; j++) {

				for (int k = y; k <= y + 2; k++) {

					worldBlockStone(i, k, j);

				}
			}
		}

		for (int i = x + 2; i <= x + 10; i++) {

			for (int j = z - 2; j >= z - 9; j--) {

				for (int k = y; k <= y + 2; k++) {

					worldBlockStone(i, k, j);

				}
			}
		}

		for (int i = x - 1; i >= x - 8; i--) {

			for (int j = z + 1; j <= z + 8; j++) {

				for (int k = y; k <= y + 2; k++) {

					worldBlockStone(i, k, j);

				}
			}
		}

		for (int i = x - 1; i >= x - 8; i--) {

			for (int j = z - 2; j >= z - 9; j--) {

				for (int k = y; k <= y + 2; k++) {

					worldBlockStone(i, k, j);

				}
			}
		}

	}
	
	/**
	 * torchDistance counts down from 5 and places a row whenever it reads 5 or 0, which gives
	 * columns x-9, x-4, x+1 and x+6. Column x+10 is added after the loop. The rows are z+9, z+4,
	 * z-1, z-6 and z-10 at y+11, making 25 torches.
	 */
	public void torches(int x, int y, int z) {
		
		int torchDistance = 5;
		
		for (int i = x - 9; i < x + 11; i++) {
			
			if (torchDistance == 0 || torchDistance == 5) {
			
				worldBlockTorch(i, y + 11, z + 9);
				worldBlockTorch(i, y + 11, z + 4);
				worldBlockTorch(i, y + 11, z - 1);
				worldBlockTorch(i, y + 11, z - 6);
				worldBlockTorch(i, y + 11, z - 10);
				
				torchDistance = 5;
			
			}
			
			torchDistance--;
			
		}
		
		worldBlockTorch(x + 10, y + 11, z + 9);
		worldBlockTorch(x + 10, y + 11, z + 4);
		worldBlockTorch(x + 10, y + 11, z - 1);
		worldBlockTorch(x + 10, y + 11, z - 6);
		worldBlockTorch(x + 10, y + 11, z - 10);
		
	}

}
