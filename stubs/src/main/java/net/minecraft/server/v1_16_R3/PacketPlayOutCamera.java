// Stand-in for the Minecraft server.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutCamera implements Packet {
	final Entity entity;

	public PacketPlayOutCamera(Entity entity) {
		this.entity = entity;
	}
}
