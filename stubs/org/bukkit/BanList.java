// Stand-in for Bukkit's BanList: the server's name bans, names compared with case ignored.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BanList {
	public enum Type {
		NAME
	}

	private final Map<String, BanEntry> entries = new HashMap<>();

	/** A null expiry bans for good, the only kind kept here. */
	public BanEntry addBan(String target, String reason, Date expires, String source) {
		BanEntry entry = new BanEntry(reason, source);
		entries.put(target.toLowerCase(), entry);
		return entry;
	}

	public BanEntry getBanEntry(String target) {
		return entries.get(target.toLowerCase());
	}

	public void pardon(String target) {
		entries.remove(target.toLowerCase());
	}
}
