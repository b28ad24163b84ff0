/*
 * Blocks farmland trampling by cancelling physical interactions on farmland unless the main-hand
 * item is in the plugin's bypass tag. When it cancels, it sends the player the configured message.
 * The tag and message are fetched from the plugin on each event, so a config reload applies
 * immediately.
 */
package org.elmeza.noTrample;

import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class TrampleListener implements Listener {

    private final Main plugin;

    public TrampleListener(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Events already cancelled by another handler are skipped.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerTrample(PlayerInteractEvent event) {
        // PHYSICAL covers stepping or landing on a block, not clicks.
        if (event.getAction() != Action.PHYSICAL) {
            return;
        }

        if (event.getClickedBlock() == null || event.getClickedBlock().getType() != Material.FARMLAND) {
            return;
        }

        Player player = event.getPlayer();
        ItemStack itemInHand = player.getInventory().getItemInMainHand();

        if (isHoldingBypassItem(itemInHand)) {
            return;
        }

        event.setCancelled(true);

        // Sent on every blocked trample, even when the message is the empty component.
        player.sendMessage(plugin.getTrampleMessage());
    }

    private boolean isHoldingBypassItem(ItemStack item) {
        // Only the main hand is checked, and an empty hand never bypasses.
        if (item == null || item.getType().isAir()) {
            return false;
        }

        Tag<Material> tag = plugin.getBypassTag();

        if (tag == null) {
            return false;
        }

        return tag.isTagged(item.getType());
    }
}
