// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_RED, RED, YELLOW;
	@Override
	public String toString() { return "\u00a7" + "24ce".charAt(ordinal()); }
}
