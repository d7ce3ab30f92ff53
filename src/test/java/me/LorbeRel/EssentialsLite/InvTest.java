/*
 * Checks which player's inventory each command clears or opens, and what the open inventory then
 * is. A missing permission must leave everything unchanged and send only a refusal.
 */
package me.LorbeRel.EssentialsLite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** /clear, /wb, /ec and /invsee, each behind its own permission, through the stand-in server. */
class InvTest {
	static final String REFUSAL = ChatColor.RED + "Sorry, but you don't have permission to use this command.";
	final Server server = new Server();

	@Test
	void clearEmptiesTheSenderOrTheNamedPlayer() {
		Player steve = server.join("Steve", "essl.clear", "essl.clear.others");
		Player alex = server.join("Alex");
		// One item each, so a clear shows as an empty inventory.
		steve.getInventory().addItem(new ItemStack());
		alex.getInventory().addItem(new ItemStack());
		// Two names get a refusal and clear nothing, even with both clear permissions.
		server.dispatchCommand(steve, "clear Steve Alex");
		assertFalse(steve.getInventory().isEmpty() || alex.getInventory().isEmpty());
		server.dispatchCommand(steve, "clear");
		server.dispatchCommand(steve, "clear Alex");
		assertTrue(steve.getInventory().isEmpty() && alex.getInventory().isEmpty());
		// Clearing another player tells the sender only that name.
		assertEquals(List.of(REFUSAL, ChatColor.GOLD + "Inventory Cleared!", ChatColor.GREEN + "Alex"), steve.messages);
		assertEquals(List.of(ChatColor.GREEN + "Inventory Cleared!"), alex.messages);
	}

	@Test
	void workbenchEnderChestAndInvseeEachNeedOnlyTheirOwnPermission() {
		Player steve = server.join("Steve", "essl.workbench");
		Player alex = server.join("Alex", "essl.enderchest", "essl.enderchest.others", "essl.invsee");
		server.dispatchCommand(alex, "wb");
		server.dispatchCommand(steve, "ec");
		server.dispatchCommand(steve, "invsee Alex");
		// Refused attempts open nothing; the stub's open inventory stays null until something is
		// opened.
		assertNull(steve.getOpenInventory());
		assertNull(alex.getOpenInventory());
		server.dispatchCommand(steve, "wb");
		assertTrue(steve.getOpenInventory().isEmpty());
		server.dispatchCommand(alex, "ec");
		// assertSame: /ec opens the ender chest object itself, of the sender or of the named
		// player.
		assertSame(alex.getEnderChest(), alex.getOpenInventory());
		server.dispatchCommand(alex, "ec Steve");
		assertSame(steve.getEnderChest(), alex.getOpenInventory());
		server.dispatchCommand(alex, "invsee Steve");
		// invsee opens Steve's live inventory, so an item added through Alex's view lands in
		// Steve's.
		alex.getOpenInventory().addItem(new ItemStack());
		assertFalse(steve.getInventory().isEmpty());
		assertEquals(List.of(REFUSAL, REFUSAL), steve.messages);
		assertEquals(List.of(REFUSAL), alex.messages);
	}
}
