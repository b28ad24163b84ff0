// Stand-in for the Paper API.
package org.bukkit.event.block

/**
 * Bukkit's Action also has the left-click and air-click variants.
 */
enum class Action { RIGHT_CLICK_BLOCK, PHYSICAL }
