// Stand-in for Bukkit's Player: an online player, its permissions, the messages it was sent, its
// state and its inventories. Each message it gets is printed as "[NAME] message".
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends OfflinePlayer implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;
	private final World world;
	private final Inventory inventory;
	private final Inventory enderChest;
	private Inventory openInventory;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;

	public Player(String name, List<String> permissions, World world) {
		super(name);
		this.permissions = permissions;
		this.world = world;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	public boolean hasPermission(String name) {
		// Only listed names count here; Bukkit also grants permissions by default, as to
		// operators.
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + getName() + "] " + message);
	}

	/** Takes the player offline with this message. */
	public void kickPlayer(String message) {
		Bukkit.getServer().getOnlinePlayers().remove(this);
		messages.add(message);
		System.out.println(getName() + " was kicked: " + message);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// The upper bound is a fixed 20 here, where Bukkit checks against the player's maximum
		// health.
		if(health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if(value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public World getWorld() {
		return world;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/**
	 * Null here until something opens; Bukkit returns an InventoryView, never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(getName() + " sees " + inventory);
	}

	/** A null location with force opens an empty crafting grid. */
	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory("a crafting grid"));
	}
}
