// Stand-in for the Minecraft server.
package net.minecraft.server.v1_16_R3;

public class Entity {
	public final String name;

	public Entity(String name) {
		this.name = name;
	}
}
