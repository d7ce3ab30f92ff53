/*
 * When a player with essl.fly.safe joins, allows flight and starts them flying straight away.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	@EventHandler
	public void LoginFly(PlayerJoinEvent event){
	    Player p = event.getPlayer();
	    if (p.hasPermission("essl.fly.safe")) {
	      p.setAllowFlight(true);
	      // Flight must be allowed first, because Bukkit refuses setFlying(true) otherwise.
	      p.setFlying(true);
	      p.sendMessage(ChatColor.GOLD + "Safe Fly Enabled.");
	    }
	 }
}
