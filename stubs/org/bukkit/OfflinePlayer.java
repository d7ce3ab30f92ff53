// Stand-in for Bukkit's OfflinePlayer: a name, online or not.
package org.bukkit;

public class OfflinePlayer {
	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setBanned(boolean banned) {
		if(banned) {
			Bukkit.getBanList(BanList.Type.NAME).addBan(name, null, null, null);
		} else {
			Bukkit.getBanList(BanList.Type.NAME).pardon(name);
		}
	}
}
