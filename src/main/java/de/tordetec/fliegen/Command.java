/*
 * Handles the fly command: with no argument it toggles flight for the sender, with one it toggles
 * flight for an online player matched by name, and with more it refuses. Each branch checks a
 * permission first and replies in chat on failure. The shared set of players this executor enabled
 * decides the toggle direction, and the plugin's disable hook reads it to turn flight off.
 */
package de.tordetec.fliegen;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Command implements CommandExecutor {
	//'plugin' is the main class of your plugin.  If you need methods from your main class, you will need to pass an instance of it to this class.
	public Command(JavaPlugin plugin){

		}
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) { 		// If the player typed /fly then do the following...
		// Every path returns true, so Bukkit never prints the command's usage text.
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if(args.length == 0) {
				if(!sender.hasPermission("fliegen.fly")) {
					sender.sendMessage(ChatColor.RED + "[Fliegen] Keine Rechte!");
					return true;
				}
				if(!(sender instanceof Player)) {
					sender.sendMessage("[Fliegen] You must be a player to perform this command.");
					return true;
				}
				Player p = (Player) sender;
				toggleFly(sender, p.getName());
			}
			else if (args.length == 1) {
				if(!sender.hasPermission("fliegen.fly.other")) {
					sender.sendMessage(ChatColor.RED + "[Fliegen] Keine Rechte!");
					return true;
				}
				// Matching is case-insensitive and by substring, so "ste" counts as online if
				// "Steve" is.
				if(!checkOnline(args[0])) {
					sender.sendMessage(ChatColor.RED + "[Fliegen] Spieler nicht gefunden!");
					return true;
				}
				toggleFly(sender, args[0]);
			}
			else if (args.length >= 2) {
				// Senders without the permission get the rights message instead of the
				// argument-count message.
				if(!sender.hasPermission("fliegen.fly")) {
					sender.sendMessage(ChatColor.RED + "[Fliegen] Keine Rechte!");
					return true;
				}
				sender.sendMessage(ChatColor.RED + "[Fliegen] Zu viele Argumente!");
				return true;
			}
		}
		return true;
	}
	public  String findPlayer(String name) {
		if (Bukkit.getPlayer(name) != null) return name;
		// An exact lookup wins; otherwise the first online player whose name contains the input,
		// ignoring case, is taken.
		for (Player p : Bukkit.getOnlinePlayers()) if (p.getName().toLowerCase().contains(name.toLowerCase())) return p.getName();
		return "PlayerNotFound";
	}
	public boolean checkOnline(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) if (p.getName().toLowerCase().contains(name.toLowerCase())) return true;
		return false;
	}
	/**
	 * Membership here, not the player's current flight state, decides whether toggleFly enables or
	 * disables.
	 */
	public Set<Player> flying = new HashSet<Player>();
	public void toggleFly(CommandSender sender, String name) {
		Player p = Bukkit.getPlayer(findPlayer(name));
		if(!p.isOnline()) {
			sender.sendMessage(ChatColor.RED + "Spieler nicht gefunden!");
			return;
		}
		if(flying.contains(p)) {
			p.sendMessage(ChatColor.YELLOW + "[Fliegen] Fliegen: " + ChatColor.DARK_RED + "deaktiviert" + ChatColor.YELLOW + ".");
			flying.remove(p);
			p.setAllowFlight(false);
		}
		else {
			p.sendMessage(ChatColor.YELLOW + "[Fliegen] Fliegen: " + ChatColor.DARK_GREEN + "aktiviert" + ChatColor.YELLOW + ".");
			flying.add(p);
			p.setAllowFlight(true);
		}
	}
}
