// Stand-in for Bukkit's BanEntry: one ban's reason and who made it.
package org.bukkit;

public class BanEntry {
	private final String reason;
	private final String source;

	public BanEntry(String reason, String source) {
		this.reason = reason;
		this.source = source;
	}

	public String getReason() {
		return reason;
	}

	public String getSource() {
		return source;
	}
}
