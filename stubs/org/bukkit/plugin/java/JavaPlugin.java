// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {

	private Server server;

	/** Called by the server that loads the plug-in, before onEnable. */
	public void init(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
