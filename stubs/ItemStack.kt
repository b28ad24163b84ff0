// Stand-in for the Paper API.
package org.bukkit.inventory

import org.bukkit.Material

class ItemStack(val type: Material)
