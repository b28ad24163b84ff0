/*
 * Plugin entry point that reads its config into a bypass item tag and a trample message, then
 * wires up the "nt" command executor and the farmland listener, each holding this instance.
 * loadConfig rereads the config file on every call. The getters therefore always return the latest
 * loaded values, and a reload takes effect without re-registering anything. A bypass-tag of
 * "none", or a name that does not resolve, leaves the tag null, meaning no held item bypasses the
 * protection.
 */
package org.elmeza.noTrample;

import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Tag;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    private Tag<Material> bypassTag;
    private Component trampleMessage;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Runs before the listener is registered, so both fields are set before any event can read
        // them.
        loadConfig();

        // Fails enabling with a NullPointerException if "nt" is not declared in plugin.yml.
        Objects.requireNonNull(getCommand("nt")).setExecutor(new NTReloadCommand(this));

        getServer().getPluginManager().registerEvents(new TrampleListener(this), this);
    }

    public void loadConfig() {
        reloadConfig();

        // Lowercased because Minecraft keys are lowercase: "Hoes" resolves as minecraft:hoes, and
        // a missing key defaults to "hoes".
        String tagName = getConfig().getString("bypass-tag", "hoes").toLowerCase();

        if (tagName.equals("none")) {
            this.bypassTag = null;
            getLogger().info("Bypass disabled via config.");
        } else {
            // An unknown or invalid name in the minecraft namespace yields null, meaning no bypass.
            try {
                this.bypassTag = Bukkit.getTag("items", NamespacedKey.minecraft(tagName), Material.class);
            } catch (IllegalArgumentException e) {
                this.bypassTag = null;
            }

            if (this.bypassTag == null) {
                getLogger().warning("==============================================");
                getLogger().warning("Invalid bypass-tag in config: '" + tagName + "'");
                getLogger().warning("Falling back to default behavior (no bypass).");
                getLogger().warning("Please check your spelling! (e.g., 'hoes', 'shovels')");
                getLogger().warning("==============================================");
            } else {
                getLogger().info("Successfully loaded bypass tag: " + tagName);
            }
        }

        String trampleMsg = getConfig().getString("trample-message", "<red>Watch the crops!");

        // isBlank also catches whitespace-only values such as "  ", giving an empty component
        // instead of parsing.
        if (trampleMsg.isBlank()) {
            this.trampleMessage = Component.empty();
        } else {
            // Parses MiniMessage tags, so "<red>Watch the crops!" becomes red text.
            this.trampleMessage = MiniMessage.miniMessage().deserialize(trampleMsg);
        }
    }

    @Override
    public void onDisable() {
    }

    public Tag<Material> getBypassTag() {
        return bypassTag;
    }

    public Component getTrampleMessage() {
        return trampleMessage;
    }
}
