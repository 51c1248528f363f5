// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	/**
	 * Bukkit has no such field; this stub's server fills it from plugin.yml.
	 */
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public PluginCommand getCommand(String name) { return commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
