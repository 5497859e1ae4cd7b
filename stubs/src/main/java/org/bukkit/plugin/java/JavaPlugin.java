// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public abstract class JavaPlugin {
	public CraftServer getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}
}
