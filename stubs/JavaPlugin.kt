// Stand-in for the Paper API.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.command.Command
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    private val description: Map<String, Any> = Yaml().load(javaClass.getResourceAsStream("/plugin.yml"))
    private val dataFolder = File("plugins/${description["name"]}")
    private val configFile = File(dataFolder, "config.yml")
    private val commands = (description["commands"] as Map<*, *>).keys.associateWith { Command() }
    private var config = Config(emptyMap())
    val server = Server()
    val logger: Logger = Logger.getLogger("${description["name"]}")

    open fun onEnable() {}
    open fun onDisable() {}

    fun saveDefaultConfig() {
        if (configFile.exists()) return
        dataFolder.mkdirs()
        javaClass.getResourceAsStream("/config.yml")!!.use { configFile.writeBytes(it.readBytes()) }
    }

    /**
     * Unlike Bukkit, it sets no defaults from the bundled config.yml.
     */
    fun reloadConfig() {
        config = Config(configFile.reader().use { Yaml().load(it) } ?: emptyMap())
    }

    fun getConfig() = config
    fun getCommand(name: String) = commands[name]

    class Config(private val values: Map<String, Any?>) {
        fun getString(path: String, def: String) = values[path]?.toString() ?: def
    }

    class Server { val pluginManager = PluginManager() }

    class PluginManager {
        private val listeners = mutableListOf<Listener>()
        fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
        /**
         * Invokes every EventHandler method with any event and ignores ignoreCancelled, whereas
         * Bukkit dispatches by parameter type.
         */
        fun callEvent(event: Any) {
            for (l in listeners) for (m in l.javaClass.methods)
                if (m.isAnnotationPresent(EventHandler::class.java)) m.invoke(l, event)
        }
    }
}
