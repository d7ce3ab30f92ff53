/*
 * Sets the food level of the sender, or with essl.feed.others of one named online player, to full.
 */
package me.LorbeRel.EssentialsLite;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("feed")) {
			if(player.hasPermission("essl.feed")) {
				// Exactly one argument targets another player; any other count, including extra
				// words, feeds the sender.
				if(args.length == 1) {
					if(player.hasPermission("essl.feed.others")) {
						// Bukkit.getPlayer also matches part of a name, so the confirmation echoes
						// the typed text rather than the name that was found.
						Player p = Bukkit.getPlayer(args[0]);
						if(p == null) {
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
							return true;
						}
						// 20 is a full food bar.
						p.setFoodLevel(20);
						sender.sendMessage(ChatColor.AQUA + args[0] + " was fed");
						p.sendMessage(ChatColor.GREEN + "You have been fed!");
					}
				} else {
					player.setFoodLevel(20);
					player.sendMessage(ChatColor.GREEN + "You have been fed!");
				}
				return true;
			} else {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
		}
		return false;
	}
}
