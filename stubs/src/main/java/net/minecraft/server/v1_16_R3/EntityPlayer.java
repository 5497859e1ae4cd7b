// Stand-in for the Minecraft server.
package net.minecraft.server.v1_16_R3;

public class EntityPlayer extends Entity {
	public final PlayerConnection playerConnection = new PlayerConnection(this);

	public EntityPlayer(String name) {
		super(name);
	}
}
