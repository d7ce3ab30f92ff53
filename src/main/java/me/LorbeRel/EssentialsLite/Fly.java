/*
 * Toggles whether the sender, or with essl.fly.others a named online player, may fly, flipping the
 * current allowFlight state and telling both sides.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		final Player p = (Player) sender;
		if(p.hasPermission("essl.fly")) {
    		// Only the fly label is acted on; any other label, or two or more arguments, ends in
    		// false so Bukkit shows the usage text.
    		if(label.equalsIgnoreCase("fly")) {
    			if(args.length == 0) {
    				// The toggle follows allowFlight, so a player who may fly but stands on the
    				// ground gets flight disabled.
    				if(!p.getAllowFlight()) {
    					p.setAllowFlight(true);	
    					p.sendMessage(ChatColor.GREEN + "Flying Enabled!");
    				} else {
    					p.setAllowFlight(false);
    					p.sendMessage(ChatColor.RED + "Flying Disabled!");
    				}
    				return true;
    			} else if(args.length == 1) {
    				// Lacking the others permission returns false, so the sender sees the usage
    				// text rather than a denial message.
    				if(!sender.hasPermission("essl.fly.others")){
    					return false;
    				}
    				// getPlayer may match a partial name; the replies use Target.getName(), so
    				// they show the player that was matched.
    				Player Target = Bukkit.getServer().getPlayer(args[0]);
    				if(Target == null) {
    					sender.sendMessage(ChatColor.RED + "The player '" + args[0] + "' was not found!");
    					return true;
    				}
    				if(!Target.getAllowFlight()) {
    					Target.setAllowFlight(true);
    					Target.sendMessage(ChatColor.GREEN + "Your Flying was Enabled by " + ChatColor.GREEN + p.getName());
    					p.sendMessage(ChatColor.GREEN + Target.getName() + "'s flying was enabled!");
    				} else {
    					Target.setAllowFlight(false);
    					Target.sendMessage(ChatColor.RED + "Your Flying Was Disabled By " + ChatColor.AQUA + p.getName());
    					p.sendMessage(ChatColor.BLUE + Target.getName() + ChatColor.BLUE + "'s" + ChatColor.AQUA + " Flying was disabled!");
    				}
    				return true;
    			}
    		}
    	}
		return false;
    }
}
