// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockFromToEvent {

	private final Block block;

	public BlockFromToEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
