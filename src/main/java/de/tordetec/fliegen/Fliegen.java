/*
 * Bukkit plugin that registers a Command instance as the "fly" executor on enable, and on disable
 * grounds every player in its flying collection.
 */
package de.tordetec.fliegen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Fliegen  extends JavaPlugin{
	
	private Command cmd;
	
	public void onEnable(){
		this.cmd = new Command(this);
		this.getCommand("fly").setExecutor(cmd);
		Bukkit.getLogger().info("[Fliegen] "+"Fliegen wurde erfolgreich aktiviert!");
	}
	public void onDisable(){
		// cmd is assigned only in onEnable, so this loop relies on enable having run first.
		for(Player p : cmd.flying){
			p.setFlying(false);
			p.setAllowFlight(false);
		}
		Bukkit.getLogger().info("[Fliegen] "+"Fliegen wurde erfolgreich deaktiviert!");
	}

}
