// Stand-in for Bukkit's plugin class, reading config.yml with SnakeYAML.
package org.bukkit.plugin.java

import java.io.File

abstract class JavaPlugin {
	lateinit var dataFolder: File
	open fun onEnable() {}
	open fun onDisable() {}

	fun saveDefaultConfig() {
		val file = File(dataFolder, "config.yml")
		dataFolder.mkdirs()
		if (!file.exists()) file.writeBytes(javaClass.getResourceAsStream("/config.yml").readBytes())
	}

	/**
	 * Rereads the file on each call, whereas Bukkit caches it until reloadConfig.
	 */
	fun getConfig() = Configuration(org.yaml.snakeyaml.Yaml().load(File(dataFolder, "config.yml").reader()))

	class Configuration(val root: Map<String, Any>) {
		fun get(path: String) = path.split(".").fold<String, Any?>(root) { node, key -> (node as? Map<*, *>)?.get(key) }
		fun getBoolean(path: String) = get(path) == true
		fun getString(path: String) = get(path)?.toString()
		fun getInt(path: String) = get(path) as Int
		fun getIntegerList(path: String) = get(path) as List<Int>
	}
}
