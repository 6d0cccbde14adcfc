// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_7_R4.entity

import net.minecraft.server.v1_7_R4.EntityPlayer
import org.bukkit.entity.Player

class CraftPlayer(name: String) : Player(name) {
	/**
	 * A fresh EntityPlayer, not the server's own.
	 */
	val handle = EntityPlayer()
}
