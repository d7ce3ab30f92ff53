package me.LorbeRel.EssentialsLite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** /fly and safe fly on join, through the stand-in server. */
class FlyTest {
	final Server server = new Server();

	@Test
	void flySwitchesFlightOnThenOffFromTheGround() {
		Player steve = server.join("Steve", "essl.fly");
		// Each /fly flips the current state, so a second call turns flight off again.
		server.dispatchCommand(steve, "fly");
		assertTrue(steve.getAllowFlight());
		server.dispatchCommand(steve, "fly");
		assertFalse(steve.getAllowFlight());
		assertEquals(List.of(ChatColor.GREEN + "Flying Enabled!", ChatColor.RED + "Flying Disabled!"), steve.messages);
	}

	@Test
	void flyForAnotherPlayerNeedsTheOthersPermission() {
		Player steve = server.join("Steve", "essl.fly", "essl.fly.others");
		Player alex = server.join("Alex", "essl.fly");
		// Without essl.fly.others Alex only gets the /fly [player] reply, and Steve stays
		// grounded.
		server.dispatchCommand(alex, "fly Steve");
		assertFalse(steve.getAllowFlight());
		assertEquals(List.of("/fly [player]"), alex.messages);
		server.dispatchCommand(steve, "fly Alex");
		assertTrue(alex.getAllowFlight());
		server.dispatchCommand(steve, "fly Alex");
		assertFalse(alex.getAllowFlight());
		// Third message: the first is his refused attempt, the second the enable notice.
		assertEquals(ChatColor.RED + "Your Flying Was Disabled By " + ChatColor.AQUA + "Steve", alex.messages.get(2));
		assertEquals(List.of(ChatColor.GREEN + "Alex's flying was enabled!", ChatColor.BLUE + "Alex" + ChatColor.BLUE + "'s" + ChatColor.AQUA + " Flying was disabled!"), steve.messages);
	}

	@Test
	void safeFlyOnJoinNeedsItsPermission() {
		Player steve = server.join("Steve", "essl.fly.safe");
		Player alex = server.join("Alex");
		// The stub's setFlying throws unless allowFlight is already on, so the join handler must
		// allow flight before it sets flying.
		assertTrue(steve.getAllowFlight() && steve.isFlying());
		assertFalse(alex.getAllowFlight() || alex.isFlying());
		assertTrue(alex.messages.isEmpty());
	}
}
