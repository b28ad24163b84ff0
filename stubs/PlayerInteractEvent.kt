// Stand-in for the Paper API.
package org.bukkit.event.player

import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.block.Action

class PlayerInteractEvent(val player: Player, val action: Action, val clickedBlock: Block?) {
    /**
     * A plain flag, whereas Bukkit derives it from the use results.
     */
    var isCancelled = false
    fun interface Block { fun getType(): Material }
}
