// Stand-in for the Bukkit API and a server: runs the plugin that plugin.yml names on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	/**
	 * This stub does an exact, case-sensitive lookup, unlike Bukkit's getPlayer, which also
	 * matches a case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	// Console lines: "join NAME PERMISSION...", "NAME /COMMAND ARGS..." (NAME "console": the console), "stop".
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) plugin.commands.put(name, new PluginCommand(name));
		plugin.onEnable();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) { System.out.println(message); }
			public boolean hasPermission(String name) { return true; }
		};
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] words = line.split("\\s+");
			if (words[0].equals("join")) players.put(words[1], player(words[1], Arrays.asList(words).subList(2, words.length)));
			else if (words.length > 1) {
				String label = words[1].substring(1);
				plugin.getCommand(label).execute(words[0].equals("console") ? console : players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
	private static Player player(String name, Collection<String> permissions) {
		return new Player() {
			public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
			public boolean hasPermission(String permission) { return permissions.contains(permission); }
			public String getName() { return name; }
			public boolean isOnline() { return players.get(name) == this; }
			// This stub only prints the value; in Bukkit the player's ability to fly changes.
			public void setAllowFlight(boolean flight) { System.out.println(name + " allowFlight=" + flight); }
			public void setFlying(boolean value) { System.out.println(name + " flying=" + value); }
		};
	}
}
