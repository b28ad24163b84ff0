// Stand-in for the Paper API.
package org.bukkit.event

/**
 * Unlike Bukkit's annotation, it has no priority and no default value.
 */
annotation class EventHandler(val ignoreCancelled: Boolean)

interface Listener
