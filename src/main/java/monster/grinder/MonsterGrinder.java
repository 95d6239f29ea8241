package monster.grinder;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: adds the Mob Spawner recipe and registers the listeners that build and
 * guard the grinder block.
 */
public class MonsterGrinder extends JavaPlugin {

	@Override
	public void onEnable() {

		getServer().addRecipe(GrinderBlockRecipe.mobSpawnerRecipe());
		getServer().getPluginManager().registerEvents(new BlockPlaceListener(), this);
		getServer().getPluginManager().registerEvents(new GrinderBlockDecrafting(), this);

	}

}
