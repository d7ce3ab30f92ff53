// Stand-in for Bukkit's ItemStack: one item.
package org.bukkit.inventory;

public class ItemStack {
}
