/*
 * A single smoke test: a player holding only essl.fly.safe joins, then types each of the sixteen
 * command names bare, and every one must answer.
 */
package me.LorbeRel.EssentialsLite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The plug-in loads through plugin.yml and Main as the stand-in server loads it. */
class MainTest {
	@Test
	void everyCommandAndTheJoinReachThePlugin() {
		Server server = new Server();
		Player steve = server.join("Steve", "essl.fly.safe");
		// This reply proves registerEvents reached the stub's PluginManager.
		assertEquals(List.of(ChatColor.GOLD + "Safe Fly Enabled."), steve.messages);
		for(String command : List.of("heal", "feed", "gmc", "gms", "gma", "ban", "unban", "fly", "clear", "wb", "ec", "invsee", "night", "day", "sun", "rain")) {
			steve.messages.clear();
			server.dispatchCommand(steve, command);
			// Refusals and usage lines pass; the stub sends the two texts below only for an
			// unknown name or a thrown exception.
			assertFalse(steve.messages.isEmpty(), command);
			assertFalse(steve.messages.contains("Unknown command"), command);
			assertFalse(steve.messages.contains("An internal error occurred while attempting to perform this command"), command);
		}
	}
}
