/*
 * Resolves server internals by reflection once and caches them in static fields, so that setCamera
 * can send a camera packet without compiling against a specific server version. loadFields builds
 * every class name from the version segment of the running server's package. setCamera then wraps
 * the target entity's internal handle in a camera packet and sends it through the player's
 * connection. If any lookup fails, the stack trace is printed and that field and all fields after
 * it stay null. Every later setCamera call then throws inside its try block and only prints a
 * trace.
 */
package es.zentevia.ArrowCam;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Utils {
	
	private static Class<?> craftEntityClass;
	private static Class<?> craftPlayerClass;
	private static Constructor<?> packetPlayOutCameraConstructor;
	private static Method getHandleMethodEntity;
	private static Method getHandleMethodPlayer;
	private static Method sendPacketMethod;
	private static Field playerConnectionField;
	
	// Resolves the version-specific server classes through reflection
	public static void loadFields () {
		String v = Bukkit.getServer().getClass().getPackage().getName();
		// Takes the last dot-separated segment of the package name, so a package a.b.c yields c.
		String version = v.substring(v.lastIndexOf(".") + 1, v.length());
		try {
			craftEntityClass = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftEntity");
			craftPlayerClass = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer");
			// Looks up the packet constructor that takes the server-side Entity type.
			packetPlayOutCameraConstructor = Class.forName("net.minecraft.server." + version + ".PacketPlayOutCamera").getConstructor(Class.forName("net.minecraft.server." + version + ".Entity"));
			getHandleMethodEntity = craftEntityClass.getMethod("getHandle");
			getHandleMethodPlayer = craftPlayerClass.getMethod("getHandle");
			playerConnectionField = Class.forName("net.minecraft.server." + version + ".EntityPlayer").getField("playerConnection");
			sendPacketMethod = Class.forName("net.minecraft.server." + version + ".PlayerConnection").getMethod("sendPacket", Class.forName("net.minecraft.server." + version + ".Packet"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	// Sends a camera packet so the player views the game from the given entity
	public static void setCamera (Player p, Entity en) {
		try {
			// Throws ClassCastException if the entity is not a CraftEntity, which the catch below
			// prints.
			Object craftEn = craftEntityClass.cast(en);
			Object cameraPacket = packetPlayOutCameraConstructor.newInstance(getHandleMethodEntity.invoke(craftEn));
			
			// The player's internal handle exposes the public playerConnection field read next.
			Object entityPlayer = getHandleMethodPlayer.invoke(craftPlayerClass.cast(p));
			Object playerConnection = playerConnectionField.get(entityPlayer);
			sendPacketMethod.invoke(playerConnection, cameraPacket);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
