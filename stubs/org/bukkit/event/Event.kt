// Stand-in for Bukkit's event types.
package org.bukkit.event

annotation class EventHandler
interface Listener
