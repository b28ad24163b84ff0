/*
 * Calls the plugin's loadConfig and then confirms to whoever ran the command. It ignores the label
 * and arguments. Returning true keeps Bukkit from printing the plugin.yml usage text.
 */
package org.elmeza.noTrample;

import net.kyori.adventure.text.Component;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NTReloadCommand implements CommandExecutor {

    private final Main plugin;

    public NTReloadCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        plugin.loadConfig();
        sender.sendMessage(Component.text("NoTrample config reloaded."));
        return true;
    }
}
