/*
 * Sets the health of the sender, or with essl.heal.others of one named online player, to 20.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(player.hasPermission("essl.heal")) {
				// A single argument targets another player; without the others permission nothing
				// changes and true is still returned.
				if(args.length == 1) {
					if(player.hasPermission("essl.heal.others")) {
						Player p = Bukkit.getPlayer(args[0]);
						if(p == null) {
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
							return true;
						}
						// 20 is the default maximum of ten hearts.
						p.setHealth(20);
						sender.sendMessage(ChatColor.AQUA + args[0] + " was healed");
						p.sendMessage(ChatColor.GREEN + "You have been healed!");
					}
				} else {
					// Any argument count other than one heals the sender.
					player.setHealth(20);
					player.sendMessage(ChatColor.GREEN + "You have been healed!");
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
