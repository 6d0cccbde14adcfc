// Stand-in for Bukkit's player.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.World
import org.bukkit.potion.PotionEffect

open class Player(val name: String) {
	val world = World()
	/**
	 * Always fixed, unlike Bukkit's live position.
	 */
	val location = Location(0.0, 64.0, 0.0)
	fun addPotionEffect(effect: PotionEffect) = println("$name gets $effect")
}
