// Stand-in for the Bukkit API, which no registry serves: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows = {};

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	@Override
	public ItemStack getResult() {
		ItemStack copy = new ItemStack(result.getType(), result.getAmount());
		if (result.hasItemMeta()) {
			copy.setItemMeta(result.getItemMeta());
		}
		return copy;
	}

	/**
	 * True when the shape fits anywhere in the 3 by 3 grid (row by row, null for empty): each cell
	 * under a shape character holds that ingredient, and every other cell is empty.
	 */
	public boolean matches(ItemStack[] grid) {
		for (int dy = 0; dy + rows.length <= 3; dy++) {
			for (int dx = 0; dx + rows[0].length() <= 3; dx++) {
				if (fitsAt(grid, dx, dy)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean fitsAt(ItemStack[] grid, int dx, int dy) {
		for (int cell = 0; cell < 9; cell++) {
			int row = cell / 3 - dy;
			int col = cell % 3 - dx;
			Material wanted = row >= 0 && row < rows.length && col >= 0 && col < rows[row].length()
					? ingredients.get(rows[row].charAt(col)) : null;
			Material held = grid[cell] == null ? null : grid[cell].getType();
			if (wanted != held) {
				return false;
			}
		}
		return true;
	}
}
