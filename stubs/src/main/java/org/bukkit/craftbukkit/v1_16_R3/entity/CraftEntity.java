// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.Entity;

public class CraftEntity implements org.bukkit.entity.Entity {
	private final Entity entity;
	private boolean dead;

	public CraftEntity(Entity entity) {
		this.entity = entity;
	}

	public Entity getHandle() {
		return entity;
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * Sets a flag and prints instead of despawning anything.
	 */
	public void remove() {
		dead = true;
		System.out.println(entity.name + " removed");
	}
}
