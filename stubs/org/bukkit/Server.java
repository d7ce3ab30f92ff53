// Stand-in for the Bukkit game server, which can't be had here: it loads the plug-in from its
// plugin.yml, lets players join and type commands, and holds the one world and the name ban list.
// Its main method is the host's start: it reads "join NAME [PERMISSION...]",
// "NAME /COMMAND [ARGS...]" and, for the console, "/COMMAND [ARGS...]" lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final BanList banList = new BanList();
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	/** The console holds every permission and prints what it is sent. */
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}
	};

	/** Loads the plug-in as a server does: its commands from plugin.yml, then its main class's onEnable. */
	@SuppressWarnings("unchecked")
	public Server() {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		try {
			((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load " + description.get("main"), e);
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BanList getBanList(BanList.Type type) {
		return banList;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/** An exact name first, else the first online name that starts with the text, case ignored. */
	public Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if(exact != null) {
			return exact;
		}
		for(Player player : players.values()) {
			if(player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayerExact(name);
		return online == null ? new OfflinePlayer(name) : online;
	}

	public int broadcastMessage(String message) {
		for(Player player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}

	/** The line a player typed, without its slash. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = getPluginCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch(RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/** A player joins with these permissions, unless the name is banned; null when refused. */
	public Player join(String name, String... permissions) {
		BanEntry ban = banList.getBanEntry(name);
		if(ban != null) {
			System.out.println(name + " was refused: You are banned from this server. Reason: " + ban.getReason());
			return null;
		}
		Player player = new Player(name, List.of(permissions), world);
		players.put(name.toLowerCase(), player);
		System.out.println(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			if(line.startsWith("/")) {
				server.dispatchCommand(server.console, line.substring(1));
				continue;
			}
			String[] words = line.trim().split(" +", 2);
			if(words.length < 2) {
				continue;
			}
			if(words[0].equals("join")) {
				String[] joining = words[1].split(" +");
				server.join(joining[0], Arrays.copyOfRange(joining, 1, joining.length));
			} else if(words[1].startsWith("/") && server.getPlayerExact(words[0]) != null) {
				server.dispatchCommand(server.getPlayerExact(words[0]), words[1].substring(1));
			} else {
				System.out.println("Type \"join NAME [PERMISSION...]\", \"NAME /COMMAND [ARGS...]\" for an online NAME, or \"/COMMAND [ARGS...]\"");
			}
		}
	}
}
