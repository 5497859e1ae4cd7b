// Stand-in for the Minecraft server.
package net.minecraft.server.v1_16_R3;

public interface Packet {
}
