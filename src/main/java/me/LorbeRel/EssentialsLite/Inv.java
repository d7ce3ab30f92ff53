/*
 * Serves four inventory commands told apart by the typed label: clearing an inventory, opening a
 * crafting grid anywhere, opening an ender chest, and viewing another player's inventory. Each
 * label passes through a chain of permission blocks in turn, and a block acts only when its label
 * matches; otherwise control falls through to the next block.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles clear, wb, ec and invsee by label. Each is refused only for lacking its own permission:
 * essl.clear, essl.workbench, essl.enderchest or essl.invsee.
 */
public class Inv implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		// Lets every label except clear through, and lets clear through only with essl.clear, so
		// the other labels get their permission checks further down.
		if(player.hasPermission("essl.clear") || !label.equalsIgnoreCase("clear")) {
			if(label.equalsIgnoreCase("clear")) {
				if(args.length == 0) {
					player.sendMessage(ChatColor.GOLD + "Inventory Cleared!");
					player.getInventory().clear();
					return true;
				} else {
					// Two or more arguments get the same denial message as a missing
					// essl.clear.others.
					if(args.length != 1 || !sender.hasPermission("essl.clear.others")){
                        player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
                        return true;
					}
					Player p = Bukkit.getPlayer(args[0]);
					if(p == null) {
						sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
						return true;
					}
					p.getInventory().clear();
					player.sendMessage(ChatColor.GREEN + p.getName());
					p.sendMessage(ChatColor.GREEN + "Inventory Cleared!");
					return true;
				}
			}
			if(player.hasPermission("essl.workbench")) {
				if(label.equalsIgnoreCase("wb")) {
					// A null location uses the player's own position, and force opens the grid
					// even with no workbench block there.
					player.openWorkbench(null, true);
					return true;
				}
			} else if(label.equalsIgnoreCase("wb")) {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
			if(player.hasPermission("essl.enderchest")) {
				if(label.equalsIgnoreCase("ec")) {
					if(args.length == 0) {
						player.openInventory(player.getEnderChest());
					} else if(args.length == 1) {
						// Without essl.enderchest.others this returns true with no message.
						if(!sender.hasPermission("essl.enderchest.others")){
							return true;
						}
						Player p = Bukkit.getServer().getPlayer(args[0]);
						if(p == null) {
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
							return true;
						}
						player.openInventory(p.getEnderChest());
						return true;
					}
					// Reached after opening the sender's own chest, and also for two or more
					// arguments, which do nothing.
					return true;
				}
			} else if(label.equalsIgnoreCase("ec")) {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
			if(player.hasPermission("essl.invsee")) {
				// invsee needs exactly one name; any other count falls through to the final false
				// and the usage text.
				if(label.equalsIgnoreCase("invsee") && args.length == 1) {
					Player p = Bukkit.getServer().getPlayer(args[0]);
					if(p == null) {
						sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
						return true;
					}
					player.openInventory(p.getInventory());
					return true;
				}
			} else if(label.equalsIgnoreCase("invsee")) {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
		} else {
			player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
			return true;
		}
		// Also reached when the label matches none of the four commands.
		return false;
	}
}
