// Stand-in for Bukkit's item stack.
package org.bukkit.inventory

data class ItemStack(val type: Int)
