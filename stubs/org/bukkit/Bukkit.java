// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	public static Player getPlayer(String name) { return players.get(name); }
}
