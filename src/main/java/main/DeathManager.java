/*
 * Handles player deaths using flags from this plugin's config, read afresh on each death: it can
 * make the dead player invisible, schedule an automatic respawn, recolor the death message, and
 * drop configured items. onEnable registers the plugin as its own listener so onDeath is called.
 */
package main;

import net.minecraft.server.v1_7_R4.EnumClientCommand;
import net.minecraft.server.v1_7_R4.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DeathManager extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// Writes the bundled config.yml to the data folder only if none exists yet.
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}



	@Override
	public void onDisable() {
		
		
	}
	
	@EventHandler 
	public void onDeath(final PlayerDeathEvent e) {
		final Player p = e.getEntity();
		if (Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getBoolean("death.playervisible")) {	
			// Invisibility lasts Integer.MAX_VALUE ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 40));	
		}
		if (Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getBoolean("respawn.enable")) {
			autoRespawn(p);
		}
		
		if (Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getBoolean("message.enable")) {
			// Prefixes the configured color string and appends a period, so "X fell" becomes color
			// + "X fell.".
			e.setDeathMessage(Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getString("message.color") + e.getDeathMessage() + ".");
		}
		if (Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getBoolean("drop.enable")) {
			for(int itemId : Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getIntegerList("drop.items")) {
				// Each configured numeric ID yields one item dropped near a cloned location, so
				// the player's own location stays unchanged.
				p.getWorld().dropItemNaturally(p.getLocation().clone().add(0.5, 0.5, 0.1), new ItemStack(itemId));
			}
		}
	}
	
	
	/**
	 * Feeds a respawn client command into the player's connection after a delay, as if the client
	 * had pressed respawn.
	 */
	public static void autoRespawn(final Player player) {
		Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("DeathManager"), new Runnable() {
			
			@Override
			public void run() {
			((CraftPlayer) player).getHandle().playerConnection.a(new PacketPlayInClientCommand(EnumClientCommand.PERFORM_RESPAWN));
				
			}
		} , Bukkit.getPluginManager().getPlugin("DeathManager").getConfig().getInt("respawn.time") *20L); 		
	}
	
	
}
