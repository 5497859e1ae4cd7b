// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public final class Bukkit {
	private static CraftServer server;

	public static CraftServer getServer() {
		return server;
	}

	/**
	 * Overwrites freely, unlike Bukkit, which throws once a server is set.
	 */
	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}
}
