// Stand-in for the Paper API.
package org.bukkit.command

import net.kyori.adventure.text.Component

/**
 * In Bukkit the executor lives on PluginCommand, not on Command.
 */
class Command { lateinit var executor: CommandExecutor }

fun interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

interface CommandSender { fun sendMessage(message: Component) }
