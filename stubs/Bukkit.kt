// Stand-in for the Paper API.
package org.bukkit

object Bukkit {
    @JvmStatic
    fun <T> getTag(registry: String, tag: NamespacedKey, clazz: Class<T>): Tag<T>? {
        // Ignores registry and matches names by suffix, unlike Bukkit, which reads the server's
        // tag data.
        val end = "_" + tag.key.uppercase().removeSuffix("S")
        val items = clazz.enumConstants.filter { "$it".endsWith(end) }
        return if (items.isEmpty()) null else Tag { it in items }
    }
}

enum class Material { AIR, FARMLAND, WHEAT_SEEDS, WOODEN_HOE, IRON_SHOVEL; fun isAir() = this == AIR }

class NamespacedKey(val key: String) {
    init { require(Regex("[a-z0-9._/-]+").matches(key)) }
    companion object { @JvmStatic fun minecraft(key: String) = NamespacedKey(key) }
}

fun interface Tag<T> { fun isTagged(item: T): Boolean }
