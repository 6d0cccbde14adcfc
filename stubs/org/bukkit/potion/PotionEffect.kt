// Stand-in for Bukkit's potion effects.
package org.bukkit.potion

data class PotionEffect(val type: PotionEffectType, val duration: Int, val amplifier: Int)
enum class PotionEffectType { INVISIBILITY }
