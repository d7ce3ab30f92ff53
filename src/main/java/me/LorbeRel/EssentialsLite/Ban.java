/*
 * Handles the ban and unban commands by command name, each behind its own permission. A ban joins
 * every argument after the name into a colour-coded reason, records a permanent name ban with the
 * sender as source, announces it to the server and kicks the player if they are online. Unban
 * clears the ban for whatever name is typed.
 */
package me.LorbeRel.EssentialsLite;

import org.apache.commons.lang.StringUtils;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ban")) {
            if (sender.hasPermission("essl.ban")) {
                // The first argument is the name and everything after it is the reason, so at
                // least two arguments are needed.
                if (args.length >= 2) {
                    Player target = Bukkit.getServer().getPlayerExact(args[0]);
                    // Offline players are banned by the typed name
                    String targetName = target == null ? args[0] : target.getName();
                    //Get the Reason
                    String reason = ChatColor.translateAlternateColorCodes('&', StringUtils.join(args, ' ', 1, args.length));
                    //Ban Player
                    Bukkit.getBanList(BanList.Type.NAME).addBan(targetName, reason, null, sender.getName());
                    //Status Messages
                    sender.sendMessage(ChatColor.DARK_AQUA + "Banned player " + targetName + " for " + reason);
                    Bukkit.broadcastMessage(ChatColor.DARK_AQUA + "Player " + targetName + " was " + ChatColor.BOLD + "BANNED" + ChatColor.DARK_AQUA + " by " + sender.getName());
                    if (target == null) {
                        sender.sendMessage(ChatColor.RED + "Player was offline when banned.");
                    } else {
                        target.kickPlayer(ChatColor.RED + "Your account has been " + ChatColor.UNDERLINE + "PERMANENTLY" + ChatColor.RED + " DISABLED.\n\n" + ChatColor.GRAY + "REASON: " + reason);
                    }
                } else if (args.length == 1) {
                    sender.sendMessage(ChatColor.RED + "You must specify a reason.");
                }  if (args.length == 0) {
                    sender.sendMessage(ChatColor.RED + "You must specify a player and reason.");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
            }
            // Returning true for every ban outcome stops Bukkit from also printing the usage text.
            return true;
        } else if (cmd.getName().equalsIgnoreCase("unban")) {
            if (sender.hasPermission("essl.unban")) {
                if (args.length == 1) {
                    // Looks the name up as an offline player, so unbanning works whether or not
                    // that player is online.
                    OfflinePlayer target = Bukkit.getServer().getOfflinePlayer(args[0]);
                    sender.sendMessage(ChatColor.DARK_AQUA + "Unbanned player " + target.getName());
                    target.setBanned(false);
                } else {
                    sender.sendMessage(ChatColor.RED + "Correct Usage: /unban <player>");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
            }
            return true;
        } else {
            return false;
        }
    }
}
