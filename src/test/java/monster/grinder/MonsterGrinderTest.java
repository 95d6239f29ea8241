/*
 * Before each test a new Server reads plugin.yml and enables the plug-in, registering its recipe
 * and listeners afresh, and each test instance holds its own empty World. Tests craft through
 * Server.craft, place the result at a fixed origin with a player facing a given yaw, then read
 * block types back to check what was built or left as AIR.
 */
package monster.grinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives the plug-in as the stand-in server loads it from plugin.yml. */
class MonsterGrinderTest {

	private static final int X = 10, Y = 64, Z = -5;

	/**
	 * JUnit makes a new instance for each test method, so this world starts empty in every test.
	 */
	private final World world = new World();
	private Server server;

	@BeforeEach
	void loadPlugin() throws Exception {
		server = new Server();
		server.loadPlugin(getClass().getClassLoader());
	}

	private static ItemStack[] recipeGrid() {
		ItemStack c = new ItemStack(Material.COBBLESTONE, 1);
		ItemStack w = new ItemStack(Material.WATER_BUCKET, 1);
		// Cobblestone in the corners, water buckets on the edges and the furnace in centre cell 4.
		return new ItemStack[] { c, w, c, w, new ItemStack(Material.FURNACE, 1), w, c, w, c };
	}

	private void place(ItemStack item, float yaw) {
		server.place(new Player(new Location(world, X, Y + 1, Z, yaw)), item, world.getBlockAt(X, Y, Z));
	}

	private Material at(int x, int y, int z) {
		return world.getBlockAt(x, y, z).getType();
	}

	@Test
	void recipeGridCraftsTheNamedBlockAndAWrongCellNothing() {
		ItemStack spawner = server.craft(recipeGrid());
		assertEquals(Material.IRON_BLOCK, spawner.getType());
		assertEquals(1, spawner.getAmount());
		ItemMeta meta = spawner.getItemMeta();
		// Only containment is checked, so text around metaName in the name or lore still passes.
		assertTrue(meta.getDisplayName().contains(GrinderBlockRecipe.metaName));
		assertTrue(meta.getLore().toString().contains(GrinderBlockRecipe.metaName));

		ItemStack[] wrong = recipeGrid();
		// Cobblestone in the centre fits neither the grinder recipe nor the one-cell iron block
		// recipe, so craft gives null.
		wrong[4] = new ItemStack(Material.COBBLESTONE, 1);
		assertNull(server.craft(wrong));
	}

	/** ix, iz: the shaft interior's lowest corner; o1, o2: the opening at y+1; cx, cz: the room's centre. */
	@ParameterizedTest(name = "yaw {0}")
	@CsvSource({
			"180, 0, -1, 0, 1, 1, 1, 0, 0",
			"90, -1, -1, 1, -1, 1, 0, -1, 0",
			"270, 0, 0, -1, 0, -1, 1, 0, 1",
			"0, -1, 0, -1, -1, 0, -1, -1, 1" })
	void placingTheNamedBlockBuildsTheGrinderFacingThePlayer(float yaw, int ix, int iz, int o1x, int o1z,
			int o2x, int o2z, int cx, int cz) {
		place(server.craft(recipeGrid()), yaw);

		// For yaw 180 the interior is x 10..11, z -6..-5, and the openings (10, -4) and (11, -4)
		// sit at b = 2 on the wall ring; the ring corners go unchecked.
		for (int a = -1; a <= 2; a++) {
			for (int b = -1; b <= 2; b++) {
				boolean inside = a >= 0 && a <= 1 && b >= 0 && b <= 1;
				boolean corner = (a == -1 || a == 2) && (b == -1 || b == 2);
				int x = X + ix + a, z = Z + iz + b;
				if (inside) {
					for (int k : new int[] { Y, Y + 10, Y + 20 }) {
						assertEquals(Material.AIR, at(x, k, z), "interior " + x + " " + k + " " + z);
					}
				} else if (!corner) {
					boolean opening = (x == X + o1x && z == Z + o1z) || (x == X + o2x && z == Z + o2z);
					assertEquals(opening ? Material.AIR : Material.STONE, at(x, Y + 1, z), "wall " + x + " " + z);
					assertEquals(Material.STONE, at(x, Y + 10, z), "wall " + x + " " + z);
				}
			}
		}
		// For yaw 180 these are stone at (5, 84, 0), water at (10, 85, 3) and a torch at (1, 95,
		// 4).
		assertEquals(Material.STONE, at(X + cx - 5, Y + 20, Z + cz + 5));
		assertEquals(Material.WATER, at(X + cx, Y + 21, Z + cz + 8));
		assertEquals(Material.TORCH, at(X + cx - 9, Y + 31, Z + cz + 9));
	}

	@Test
	void onlyANamedBlockWithLoreBuilds() {
		ItemStack named = new ItemStack(Material.IRON_BLOCK, 1);
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName(GrinderBlockRecipe.metaName);
		named.setItemMeta(meta);

		// A bare iron block, then one that is named but has no lore; neither builds anything.
		for (ItemStack item : new ItemStack[] { new ItemStack(Material.IRON_BLOCK, 1), named }) {
			place(item, 180);
			assertEquals(Material.IRON_BLOCK, at(X, Y, Z));
			assertEquals(Material.AIR, at(X - 1, Y + 10, Z));
			assertEquals(Material.AIR, at(X, Y + 20, Z + 5));
		}
	}

	/** Cancels every placement, as a protection plug-in does in a protected area. */
	public static class Protection implements Listener {

		@EventHandler
		public void onBlockPlace(BlockPlaceEvent event) {
			event.setCancelled(true);
		}
	}

	@Test
	void aPlacementAnotherPluginCancelsBuildsNothing() {
		// The stub's registerEvents ignores its plugin argument, so null works here.
		server.getPluginManager().registerEvents(new Protection(), null);
		place(server.craft(recipeGrid()), 180);
		// Server.place restores a cancelled block's old type, which is AIR here.
		assertEquals(Material.AIR, at(X, Y, Z));
		assertEquals(Material.AIR, at(X - 1, Y + 10, Z));
		assertEquals(Material.AIR, at(X, Y + 20, Z + 5));
	}

	@Test
	void theNamedBlockCannotBeDecraftedInAnyCell() {
		ItemStack spawner = server.craft(recipeGrid());
		for (int cell = 0; cell < 9; cell++) {
			ItemStack[] grid = new ItemStack[9];
			// The one-cell iron block recipe fits any cell, so a null result means a listener
			// cancelled the CraftItemEvent.
			grid[cell] = spawner;
			assertNull(server.craft(grid), "cell " + cell);
		}

		ItemStack[] plain = new ItemStack[9];
		plain[4] = new ItemStack(Material.IRON_BLOCK, 1);
		// An unnamed iron block is not blocked, so the cancelling depends on more than the type.
		ItemStack ingots = server.craft(plain);
		assertEquals(Material.IRON_INGOT, ingots.getType());
		assertEquals(9, ingots.getAmount());
	}

	@Test
	void cardinalDirectionWrapsYawIntoACircle() {
		// Both -45 and 450 lie outside 0 to 360, yet each must still give a direction.
		assertEquals("South", BlockLocation.getCardinalDirection(new Player(new Location(world, 0, 0, 0, -45))));
		assertEquals("West", BlockLocation.getCardinalDirection(new Player(new Location(world, 0, 0, 0, 450))));
	}
}
