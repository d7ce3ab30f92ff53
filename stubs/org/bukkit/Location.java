// Stand-in for Bukkit's Location: a place in the world, only ever passed here as null.
package org.bukkit;

public class Location {
}
