/*
 * When a player shoots a bow, lets them watch from the projectile: if they hold the ArrowCam.use
 * permission, a task on the next tick records the projectile against its shooter and points their
 * camera at it. Whichever comes first, the projectile hitting something or a timer, points the
 * camera back at the player and removes the projectile. The shared map tells each path whether the
 * other already handled the arrow. onEnable must run Utils.loadFields before any camera switch.
 */
package es.zentevia.ArrowCam;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ArrowCam extends JavaPlugin implements Listener {
	
	/**
	 * Keyed by projectile; an entry exists only from the first task until a hit or the timeout
	 * removes it.
	 */
	HashMap<Entity, Player> playerArrows = new HashMap<>();
	
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Utils.loadFields();
	}
	
	@EventHandler
	public void shoot(EntityShootBowEvent e){
		if(e.getEntity() instanceof Player){
			final Player p = (Player) e.getEntity();
			
			// Runs after the event returns, so the isDead check sees whether the projectile is
			// still around.
			getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					if(p.hasPermission("ArrowCam.use") && p.isOnline() && !e.getProjectile().isDead()){
						playerArrows.put(e.getProjectile(), p);
						Utils.setCamera(p, e.getProjectile());
					}
				}
			}, 0L);
			
			// After 7 seconds, give the camera back to the shooter and drop the arrow if it is still flying
			getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					// A missing key means the hit handler already restored the camera, so the
					// timer does nothing.
					if(playerArrows.containsKey(e.getProjectile())){
						Player p = playerArrows.get(e.getProjectile());
						if(p.isOnline())Utils.setCamera(p, p);
						playerArrows.remove(e.getProjectile());
						if(!e.getProjectile().isDead()){
							e.getProjectile().remove();
						}
					}
				}
			}, 20*7);
		}
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		// Projectiles that were never recorded, such as those from mobs or players without
		// permission, are ignored.
		if(playerArrows.containsKey(event.getEntity())){
			Player p = playerArrows.get(event.getEntity());
			Utils.setCamera(p, p);
			playerArrows.remove(event.getEntity());
			event.getEntity().remove();
		}
	}

}
