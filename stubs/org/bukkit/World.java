// Stand-in for Bukkit's World: its time and weather.
package org.bukkit;

public class World {
	private long fullTime;
	private boolean storm;

	public long getFullTime() {
		return fullTime;
	}

	public void setFullTime(long time) {
		fullTime = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean hasStorm) {
		storm = hasStorm;
	}
}
