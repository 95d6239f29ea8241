// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
