/*
 * Sets the game mode to creative, survival or adventure for the commands gmc, gms and gma, which
 * share one shape: a per-mode permission, then either the sender or, with essl.gamemode.others and
 * exactly one argument, a named online player.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The cast requires a player sender, because the no-argument form changes the sender's own
		// mode.
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("gmc")) {
			if(player.hasPermission("essl.gamemode.creative")) {
				// Exactly one argument means a target; zero or several arguments switch the sender
				// instead.
				if(args.length == 1) {
					// Without essl.gamemode.others this branch sends nothing yet still returns
					// true, so the command is silently accepted.
					if(player.hasPermission("essl.gamemode.others")) {
						Player p = Bukkit.getPlayer(args[0]);
						if(p == null) {
							// A missing player still returns true, so only this message is shown
							// and no usage text.
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
						} else {
							p.setGameMode(GameMode.CREATIVE);
							sender.sendMessage(ChatColor.AQUA + args[0] + "'s gamemode was changed to creative!");
							p.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to creative!");
						}
					}
				} else {
					player.setGameMode(GameMode.CREATIVE);
					player.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to creative!");
				}
				return true;
			} else {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
		} else if(cmd.getName().equalsIgnoreCase("gms")) {
			// Same flow as gmc, with essl.gamemode.survival as the mode permission.
			if(player.hasPermission("essl.gamemode.survival")) {
				if(args.length == 1) {
					if(player.hasPermission("essl.gamemode.others")) {
						Player p = Bukkit.getPlayer(args[0]);
						if(p == null) {
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
						} else {
							p.setGameMode(GameMode.SURVIVAL);
							sender.sendMessage(ChatColor.AQUA + args[0] + "'s gamemode was changed to survival!");
							p.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to survival!");
						}
					}
				} else {
					player.setGameMode(GameMode.SURVIVAL);
					player.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to survival!");
				}
				return true;
			} else {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
		} else if(cmd.getName().equalsIgnoreCase("gma")) {
			// Same flow again for adventure, under essl.gamemode.adventure.
			if(player.hasPermission("essl.gamemode.adventure")) {
				if(args.length == 1) {
					if(player.hasPermission("essl.gamemode.others")) {
						Player p = Bukkit.getPlayer(args[0]);
						if(p == null) {
							sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
						} else {
							p.setGameMode(GameMode.ADVENTURE);
							sender.sendMessage(ChatColor.AQUA + args[0] + "'s gamemode was changed to adventure!");
							p.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to adventure!");
						}
					}
				} else {
					player.setGameMode(GameMode.ADVENTURE);
					player.sendMessage(ChatColor.GREEN + "Your Gamemode was changed to adventure!");
				}
				return true;
			} else {
				player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
				return true;
			}
		}
		// Only a command name other than the three reaches false.
		return false;
	}
}
