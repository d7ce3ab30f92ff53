// Stand-in for Bukkit's Inventory: the items it holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void addItem(ItemStack... items) {
		this.items.addAll(Arrays.asList(items));
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void clear() {
		items.clear();
	}
}
