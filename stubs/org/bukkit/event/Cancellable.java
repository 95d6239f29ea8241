// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
