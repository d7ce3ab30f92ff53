// Stand-in for Bukkit's Inventory: the items it holds, and a title to show whose it is.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();
	private final String title;

	public Inventory(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}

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
