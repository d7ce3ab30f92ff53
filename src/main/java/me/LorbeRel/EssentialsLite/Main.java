/*
 * Runs once at enable. It binds sixteen command names to executor objects and adds one join
 * listener, and names that share an executor class, like gmc, gms and gma, still each get their
 * own instance.
 */
package me.LorbeRel.EssentialsLite;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: hands each command of plugin.yml to its executor and registers the join
 * listener.
 */
public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		// getCommand gives null for a name plugin.yml does not declare, so a missing entry stops
		// onEnable here with a NullPointerException.
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		getCommand("gmc").setExecutor(new Gamemode());
		getCommand("gms").setExecutor(new Gamemode());
		getCommand("gma").setExecutor(new Gamemode());
		getCommand("ban").setExecutor(new Ban());
		getCommand("unban").setExecutor(new Ban());
		getCommand("fly").setExecutor(new Fly());
		getCommand("clear").setExecutor(new Inv());
		getCommand("wb").setExecutor(new Inv());
		getCommand("ec").setExecutor(new Inv());
		getCommand("invsee").setExecutor(new Inv());
		getCommand("night").setExecutor(new EnviromentChange());
		getCommand("day").setExecutor(new EnviromentChange());
		getCommand("sun").setExecutor(new EnviromentChange());
		getCommand("rain").setExecutor(new EnviromentChange());
		getServer().getPluginManager().registerEvents(new Join(), this);
	}
}
