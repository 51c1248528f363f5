package de.tordetec.fliegen;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private Command cmd;

	@Override
	public void onEnable() {
		//Instantiate the executor for the fly command.  Pass this an instance of your main class if you need methods from your main class.
		cmd = new Command(this);
		getCommand("fly").setExecutor(cmd);
	}

	@Override
	public void onDisable() {
		// Takes flight away from everyone this plugin enabled it for, so nobody keeps it after
		// unload.
		for (Player p : cmd.flying) {
			p.setFlying(false);
			p.setAllowFlight(false);
		}
	}
}
