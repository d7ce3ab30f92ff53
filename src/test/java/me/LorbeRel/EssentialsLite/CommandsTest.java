package me.LorbeRel.EssentialsLite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Heal, feed, game mode, ban, unban, time and weather, typed by players of the stand-in server. */
class CommandsTest {
	/**
	 * Kept word for word, since assertEquals compares the full coloured text of each refusal.
	 */
	static final String REFUSAL = ChatColor.RED + "Sorry, but you don't have permission to use this command.";
	/**
	 * JUnit makes a new test instance per method, so each test gets a fresh server with no
	 * players, and its constructor points Bukkit's static accessor at it.
	 */
	final Server server = new Server();
	/**
	 * Must follow the server field, because initialisers run in order and Bukkit.getBanList reads
	 * the server the constructor just set; swapped, it would read an earlier test's list or no
	 * server at all.
	 */
	final BanList bans = Bukkit.getBanList(BanList.Type.NAME);

	@Test
	void healHealsTheSenderOrTheNamedPlayerWithPermissionOnly() {
		// Alex holds no permission, so his own /heal must be refused and leave his health at 5.
		Player steve = server.join("Steve", "essl.heal", "essl.heal.others");
		Player alex = server.join("Alex");
		alex.setHealth(5);
		server.dispatchCommand(alex, "heal");
		assertEquals(5, alex.getHealth());
		assertEquals(List.of(REFUSAL), alex.messages);
		steve.setHealth(3);
		server.dispatchCommand(steve, "heal");
		server.dispatchCommand(steve, "heal Alex");
		assertEquals(20, steve.getHealth());
		assertEquals(20, alex.getHealth());
		assertEquals(List.of(ChatColor.GREEN + "You have been healed!", ChatColor.AQUA + "Alex was healed"), steve.messages);
		// Index 1, because Alex's first message is the refusal of his own attempt.
		assertEquals(ChatColor.GREEN + "You have been healed!", alex.messages.get(1));
	}

	@Test
	void feedFeedsTheSenderOrTheNamedPlayer() {
		Player steve = server.join("Steve", "essl.feed", "essl.feed.others");
		Player alex = server.join("Alex");
		// Levels below 20 make the reset visible; the stub's setFoodLevel accepts any value.
		steve.setFoodLevel(2);
		alex.setFoodLevel(4);
		server.dispatchCommand(steve, "feed");
		server.dispatchCommand(steve, "feed Alex");
		assertEquals(20, steve.getFoodLevel());
		assertEquals(20, alex.getFoodLevel());
		assertEquals(List.of(ChatColor.GREEN + "You have been fed!", ChatColor.AQUA + "Alex was fed"), steve.messages);
		assertEquals(List.of(ChatColor.GREEN + "You have been fed!"), alex.messages);
	}

	@Test
	void gameModeChangesForTheSenderOrTheNamedPlayer() {
		Player steve = server.join("Steve", "essl.gamemode.creative", "essl.gamemode.survival", "essl.gamemode.adventure", "essl.gamemode.others");
		Player alex = server.join("Alex");
		// Alex starts in creative so that gms Alex shows a real change to survival.
		alex.setGameMode(GameMode.CREATIVE);
		server.dispatchCommand(steve, "gmc");
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		server.dispatchCommand(steve, "gma");
		assertEquals(GameMode.ADVENTURE, steve.getGameMode());
		server.dispatchCommand(steve, "gms Alex");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		// Steve's third message, since gmc and gma each sent him one first.
		assertEquals(ChatColor.AQUA + "Alex's gamemode was changed to survival!", steve.messages.get(2));
		assertEquals(ChatColor.GREEN + "Your Gamemode was changed to survival!", alex.messages.get(0));
	}

	@Test
	void anUnknownNameIsReportedAndChangesNothing() {
		// Every permission each command could need, so only the unknown name can make a command
		// fail.
		Player steve = server.join("Steve", "essl.gamemode.creative", "essl.gamemode.others", "essl.heal", "essl.heal.others", "essl.feed", "essl.feed.others",
				"essl.fly", "essl.fly.others", "essl.clear", "essl.clear.others", "essl.enderchest", "essl.enderchest.others", "essl.invsee");
		// Nobody is no prefix of any online name, so the stub's getPlayer, which also accepts
		// prefixes, finds no one.
		for(String command : List.of("gmc", "heal", "feed", "fly", "clear", "ec", "invsee")) {
			// Cleared per command so each reply is checked alone; the third argument names the
			// failing command in the report.
			steve.messages.clear();
			server.dispatchCommand(steve, command + " Nobody");
			assertEquals(List.of(ChatColor.RED + "The player 'Nobody' was not found!"), steve.messages, command);
		}
		// gmc Nobody must not fall back to the sender, who keeps the survival mode every player
		// joins with.
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	void banKicksTheOnlinePlayerAndKeepsThemOut() {
		Player steve = server.join("Steve", "essl.ban");
		Player alex = server.join("Alex");
		Player bob = server.join("Bob");
		// A lower-case name still bans Alex, and the words after the name become the reason, with
		// &c turned into a colour code.
		server.dispatchCommand(steve, "ban alex &cno griefing");
		assertEquals("\u00A7cno griefing", bans.getBanEntry("Alex").getReason());
		assertEquals("Steve", bans.getBanEntry("Alex").getSource());
		// The broadcast uses the online player's spelling, Alex, not the typed alex.
		String broadcast = ChatColor.DARK_AQUA + "Player Alex was " + ChatColor.BOLD + "BANNED" + ChatColor.DARK_AQUA + " by Steve";
		assertTrue(steve.messages.contains(broadcast));
		// Bob got only the broadcast, so it reaches every online player, not just the two
		// involved.
		assertEquals(List.of(broadcast), bob.messages);
		// Alex's second message: the broadcast came before the kick, which the stub also records
		// as a message.
		assertTrue(alex.messages.get(1).endsWith("REASON: \u00A7cno griefing"));
		// The kick removes Alex from the online list, and the ban then makes the stub's join
		// return null.
		assertNull(server.getPlayerExact("Alex"));
		assertNull(server.join("Alex"));
	}

	@Test
	void banOfAnOfflineNameAndMissingArguments() {
		Player steve = server.join("Steve", "essl.ban");
		// Herobrine never joined, so this bans an offline name.
		server.dispatchCommand(steve, "ban Herobrine spam");
		assertEquals("spam", bans.getBanEntry("Herobrine").getReason());
		assertEquals(ChatColor.RED + "Player was offline when banned.", steve.messages.get(2));
		steve.messages.clear();
		server.dispatchCommand(steve, "ban Alex");
		server.dispatchCommand(steve, "ban");
		// A ban without a reason records nothing, and a bare ban gets its own message.
		assertNull(bans.getBanEntry("Alex"));
		assertEquals(List.of(ChatColor.RED + "You must specify a reason.", ChatColor.RED + "You must specify a player and reason."), steve.messages);
	}

	@Test
	void banAndUnbanFromTheConsole() {
		Player alex = server.join("Alex");
		// The console holds every permission, and its name CONSOLE becomes the ban's source.
		server.dispatchCommand(server.getConsoleSender(), "ban Alex spam");
		assertEquals("CONSOLE", bans.getBanEntry("Alex").getSource());
		assertEquals(ChatColor.DARK_AQUA + "Player Alex was " + ChatColor.BOLD + "BANNED" + ChatColor.DARK_AQUA + " by CONSOLE", alex.messages.get(0));
		server.dispatchCommand(server.getConsoleSender(), "unban Alex");
		assertNotNull(server.join("Alex"));
	}

	@Test
	void unbanLetsTheNameJoinAgain() {
		Player steve = server.join("Steve", "essl.unban");
		// Added straight to the list so this test depends only on unban.
		bans.addBan("Alex", "spam", null, "Steve");
		server.dispatchCommand(steve, "unban Alex");
		// With no name, unban changes nothing and answers with its usage line.
		server.dispatchCommand(steve, "unban");
		assertNotNull(server.join("Alex"));
		assertEquals(List.of(ChatColor.DARK_AQUA + "Unbanned player Alex", ChatColor.RED + "Correct Usage: /unban <player>"), steve.messages);
	}

	@Test
	void dayAndNightSetTheTime() {
		// Steve holds only essl.weather, which is enough for the time commands too.
		Player steve = server.join("Steve", "essl.weather");
		server.dispatchCommand(steve, "night");
		assertEquals(18000, steve.getWorld().getFullTime());
		server.dispatchCommand(steve, "day");
		assertEquals(6000, steve.getWorld().getFullTime());
		assertEquals(List.of(ChatColor.DARK_BLUE + "Time Set To Midnight", ChatColor.GOLD + "Time Set To Day"), steve.messages);
	}

	@Test
	void sunAndRainNeedTheirPermission() {
		Player steve = server.join("Steve", "essl.weather");
		Player alex = server.join("Alex");
		server.dispatchCommand(steve, "rain");
		assertTrue(steve.getWorld().hasStorm());
		// Alex lacks essl.weather, so the storm Steve started stays on.
		server.dispatchCommand(alex, "sun");
		assertTrue(steve.getWorld().hasStorm());
		assertEquals(List.of(REFUSAL), alex.messages);
		server.dispatchCommand(steve, "sun");
		assertFalse(steve.getWorld().hasStorm());
		assertEquals(List.of(ChatColor.DARK_BLUE + "Weather Changed to Rain", ChatColor.YELLOW + "Weather changed to Sun"), steve.messages);
	}
}
