// Stand-in for the Minecraft server.
package net.minecraft.server.v1_16_R3;

public class PlayerConnection {
	private final EntityPlayer player;

	PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Prints the camera change instead of sending it; non-camera packets throw.
	 */
	public void sendPacket(Packet packet) {
		System.out.println(player.name + " views from " + ((PacketPlayOutCamera) packet).entity.name);
	}
}
