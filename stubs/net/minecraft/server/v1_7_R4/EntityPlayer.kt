// Stand-in for the Minecraft server's player and its connection.
package net.minecraft.server.v1_7_R4

class EntityPlayer {
	@JvmField val playerConnection = PlayerConnection()
}

class PlayerConnection {
	fun a(packet: PacketPlayInClientCommand) = println(packet.command)
}

class PacketPlayInClientCommand(val command: EnumClientCommand)
enum class EnumClientCommand { PERFORM_RESPAWN }
