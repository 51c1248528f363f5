/*
 * Runs scripted console lines through the stub server's main loop and compares everything it
 * prints with the expected text for the fly command, with colour codes removed. The run helper
 * redirects standard input and output around each call to the server.
 */
package de.tordetec.fliegen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FliegenTest {
	/**
	 * System.in is replaced before main builds its Scanner over it, and System.out is put back in
	 * finally even when main throws.
	 */
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try { Bukkit.main(null); } finally { System.setOut(console); }
		// Each section sign is removed together with the character after it, so ChatColor codes
		// never reach the compared text.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}
	@Test
	public void ownFlight() throws Exception {
		assertEquals("[Benno] [Fliegen] Keine Rechte!\n[Fliegen] You must be a player to perform this command.\n"
			+ "[Ben] [Fliegen] Fliegen: aktiviert.\nBen allowFlight=true\n[Ben] [Fliegen] Fliegen: deaktiviert.\nBen allowFlight=false\n"
			+ "[Ben] [Fliegen] Fliegen: aktiviert.\nBen allowFlight=true\nBen flying=false\nBen allowFlight=false\n",
			run("join Benno", "join Ben fliegen.fly", "Benno /fly", "console /fly", "Ben /fly", "Ben /fly", "Ben /fly", "stop"));
	}
	@Test
	public void othersFlight() throws Exception {
		// Expects "dA" to select Dan, so the plugin's lookup of names is expected to ignore case
		// and match a prefix.
		assertEquals("[Dan] [Fliegen] Fliegen: aktiviert.\nDan allowFlight=true\n[Cleo] [Fliegen] Spieler nicht gefunden!\n"
			+ "[Fliegen] Zu viele Argumente!\n[Dan] [Fliegen] Keine Rechte!\nDan flying=false\nDan allowFlight=false\n",
			run("join Cleo fliegen.fly.other", "join Dan", "Cleo /fly dA", "Cleo /fly nobody", "console /fly Dan Cleo", "Dan /fly Cleo"));
	}
}
