// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {

	private final Location location;

	public Player(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
