// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_16_R3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import net.minecraft.server.v1_16_R3.Entity;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	/**
	 * Returns itself where the real server has separate plugin manager and scheduler objects.
	 */
	public CraftServer getPluginManager() {
		return this;
	}

	public CraftServer getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores the plugin and returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(delay, 1), due -> new ArrayList<>()).add(task);
	}

	private void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method handler : listener.getClass().getMethods())
				if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event))
					handler.invoke(listener, event);
	}

	/**
	 * Unlike the real server, loads plugin.yml as Java properties and replays event commands.
	 */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		Properties plugin = new Properties();
		plugin.load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
		Map<String, CraftPlayer> players = new HashMap<>();
		Map<String, CraftEntity> arrows = new HashMap<>();
		for (String event : args) {
			String[] word = event.split(" ");
			switch (word[0]) {
			case "join":
				players.put(word[1], new CraftPlayer(word[1], word.length > 2 ? word[2] : null));
				break;
			case "quit":
				players.get(word[1]).quit();
				break;
			case "shoot":
				CraftEntity shooter = players.containsKey(word[1]) ? players.get(word[1]) : new CraftEntity(new Entity(word[1]));
				String arrow = "arrow" + (arrows.size() + 1);
				arrows.put(arrow, new CraftEntity(new Entity(arrow)));
				server.call(new EntityShootBowEvent(shooter, arrows.get(arrow)));
				break;
			case "hit":
				server.call(new ProjectileHitEvent(arrows.get(word[1])));
				break;
			case "tick":
				for (int i = Integer.parseInt(word[1]); i > 0; i--)
					server.tasks.getOrDefault(++server.tick, new ArrayList<>()).forEach(Runnable::run);
			}
		}
	}
}
