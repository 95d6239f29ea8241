// Stand-in for the game server, which no registry serves: it loads the plug-in from its plugin.yml,
// fires its events, crafts from registered recipes and lets a player place a block.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Recipe> recipes = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	/** Starts with the game's own recipe that turns one iron block into nine iron ingots. */
	public Server() {
		addRecipe(new ShapedRecipe(new ItemStack(Material.IRON_INGOT, 9)).shape("i")
				.setIngredient('i', Material.IRON_BLOCK));
	}

	public void addRecipe(Recipe recipe) {
		recipes.add(recipe);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads main: from the loader's plugin.yml, creates that class, hands it this server and enables it. */
	public void loadPlugin(ClassLoader loader) throws Exception {
		String main;
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
			main = reader.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow()
					.substring(5).trim();
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	/**
	 * Crafts a 3 by 3 grid given row by row, null for an empty cell. Gives the first fitting recipe's
	 * result, or null when none fits or a listener cancels the CraftItemEvent.
	 */
	public ItemStack craft(ItemStack[] grid) {
		for (Recipe recipe : recipes) {
			if (recipe instanceof ShapedRecipe shaped && shaped.matches(grid)) {
				CraftItemEvent event = new CraftItemEvent(recipe.getResult(), new CraftingInventory(grid));
				pluginManager.callEvent(event);
				return event.isCancelled() ? null : event.getCurrentItem();
			}
		}
		return null;
	}

	/**
	 * The player places the item at the block: the block takes its type, then BlockPlaceEvent is fired.
	 * A cancelled placement gives the block back its old type.
	 */
	public void place(Player player, ItemStack item, Block block) {
		Material old = block.getType();
		block.setType(item.getType());
		BlockPlaceEvent event = new BlockPlaceEvent(block, item, player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			block.setType(old);
		}
	}

	/** The example: java -cp target/classes org.bukkit.Server PLUGIN_JAR YAW */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin(new URLClassLoader(new URL[] { Path.of(args[0]).toUri().toURL() }));

		ItemStack c = new ItemStack(Material.COBBLESTONE, 1);
		ItemStack w = new ItemStack(Material.WATER_BUCKET, 1);
		ItemStack spawner = server.craft(new ItemStack[] { c, w, c, w, new ItemStack(Material.FURNACE, 1), w, c, w, c });
		ItemMeta meta = spawner.getItemMeta();
		System.out.println("Crafted " + spawner.getAmount() + " " + spawner.getType() + " named "
				+ meta.getDisplayName() + " with lore " + meta.getLore());

		World world = new World();
		Player player = new Player(new Location(world, 0, 65, 0, Float.parseFloat(args[1])));
		server.place(player, spawner, world.getBlockAt(0, 64, 0));
		Map<Material, Integer> counts = new EnumMap<>(Material.class);
		for (Block block : world.blocks.values()) {
			counts.merge(block.getType(), 1, Integer::sum);
		}
		System.out.println("World blocks: " + counts);

		ItemStack ingots = server.craft(new ItemStack[] { null, null, null, null, spawner, null, null, null, null });
		System.out.println(ingots == null ? "Iron ingot craft cancelled"
				: "Crafted " + ingots.getAmount() + " " + ingots.getType());
	}
}
