/*
 * Changes the time of day or the weather in the sender's current world, picking the action from
 * the typed label, with all four actions behind the single essl.weather permission.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnviromentChange implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The cast requires the command to come from a player, whose world is the one changed.
        Player player = (Player) sender;
        if (player.hasPermission("essl.weather")) {
            if (label.equalsIgnoreCase("night")) {
                // Full time is absolute and counted in ticks, 24000 per day, so 18000 is midnight
                // and the 6000 below is noon.
                player.getWorld().setFullTime(18000L);
                player.sendMessage(ChatColor.DARK_BLUE + "Time Set To Midnight");
                return true;
            } else if (label.equalsIgnoreCase("day")) {
                player.getWorld().setFullTime(6000L);
                player.sendMessage(ChatColor.GOLD + "Time Set To Day");
                return true;
            } else if (label.equalsIgnoreCase("sun")) {
                player.getWorld().setStorm(false);
                player.sendMessage(ChatColor.YELLOW + "Weather changed to Sun");
                return true;
            } else if (label.equalsIgnoreCase("rain")) {
                player.getWorld().setStorm(true);
                player.sendMessage(ChatColor.DARK_BLUE + "Weather Changed to Rain");
                return true;
            }
        } else {
            player.sendMessage(ChatColor.RED + "Sorry, but you don't have permission to use this command.");
        	return true;
        }
        // Reached only with the permission and a label other than the four, which makes Bukkit
        // show the usage text.
        return false;
    }
}
