// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftEntity implements Player {
	private final String permission;
	private boolean online = true;

	public CraftPlayer(String name, String permission) {
		super(new EntityPlayer(name));
		this.permission = permission;
	}

	/**
	 * Matches one fixed permission string, unlike Bukkit's permission and op checks.
	 */
	public boolean hasPermission(String name) {
		return name.equals(permission);
	}

	public boolean isOnline() {
		return online;
	}

	public void quit() {
		online = false;
	}
}
