// Stand-in for the Paper API.
package org.bukkit.entity

import net.kyori.adventure.text.Component
import org.bukkit.command.CommandSender
import org.bukkit.inventory.ItemStack

class Player(private val item: ItemStack) : CommandSender {
    val messages = mutableListOf<Component>()
    /**
     * Records messages instead of showing them, unlike Bukkit.
     */
    override fun sendMessage(message: Component) { messages += message }
    fun getInventory() = Inventory { item }
    fun interface Inventory { fun getItemInMainHand(): ItemStack }
}
