// Stand-in for the Bukkit server, with a start that kills each player named.
package org.bukkit

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer
import org.bukkit.event.*
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin
import java.io.File
import java.util.concurrent.*

object Bukkit {
	val plugins = HashMap<String, JavaPlugin>()
	val listeners = ArrayList<Listener>()
	val executor = Executors.newSingleThreadScheduledExecutor()

	@JvmStatic fun getPluginManager() = this
	@JvmStatic fun getScheduler() = this
	fun getPlugin(name: String) = plugins[name]
	// Ignores the plugin, unlike Bukkit, which ties each listener to its plugin.
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
	// Runs the task on its own thread after delay times 50 ms, not on Bukkit's main server thread.
	fun runTaskLater(plugin: JavaPlugin?, task: Runnable, delay: Long) = executor.schedule(task, delay * 50, TimeUnit.MILLISECONDS)

	@JvmStatic fun main(names: Array<String>) {
		val description = org.yaml.snakeyaml.Yaml().load<Map<String, String>>(javaClass.getResourceAsStream("/plugin.yml"))
		val plugin = Class.forName(description["main"]).newInstance() as JavaPlugin
		plugin.dataFolder = File("plugins", description["name"])
		plugins[plugin.dataFolder.name] = plugin
		plugin.onEnable()
		for (name in names) {
			val event = PlayerDeathEvent(CraftPlayer(name), "$name died")
			for (listener in listeners) for (method in listener.javaClass.methods)
				if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes.singleOrNull() == event.javaClass)
					method.invoke(listener, event)
			println(event.deathMessage)
		}
		executor.shutdown()
	}
}

class World {
	fun dropItemNaturally(location: Location, item: ItemStack) = println("$item at $location")
}

data class Location(val x: Double, val y: Double, val z: Double) {
	fun clone() = copy()
	fun add(x: Double, y: Double, z: Double) = Location(this.x + x, this.y + y, this.z + z)
}
