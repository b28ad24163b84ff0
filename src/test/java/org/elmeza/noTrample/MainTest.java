/*
 * Tests the plugin against the stub Paper API. The trample helper fires a physical farmland
 * interaction with a chosen held item and reports what a cancellation told the player. The second
 * test edits config.yml and reloads it through the nt command.
 */
package org.elmeza.noTrample;

import static net.kyori.adventure.text.Component.*;
import static net.kyori.adventure.text.format.NamedTextColor.RED;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MainTest {
    Path config = Path.of("plugins/NoTrample/config.yml");
    Main plugin = new Main();

    @Before
    public void enable() {
        // Deleting the file first makes onEnable start from the bundled config rather than the
        // file the reload test rewrote.
        config.toFile().delete();
        plugin.onEnable();
    }

    List<?> trample(Material held) {
        var event = new PlayerInteractEvent(new Player(new ItemStack(held)), Action.PHYSICAL, () -> FARMLAND);
        plugin.getServer().getPluginManager().callEvent(event);
        // An empty list means the event was either not cancelled or cancelled without a message.
        return event.isCancelled() ? event.getPlayer().getMessages() : List.of();
    }

    @Test
    public void enableLoadsBundledConfigAndCancelsTrampling() {
        assertEquals(List.of(text("Watch the crops!", RED)), trample(AIR));
        assertEquals(List.of(), trample(WOODEN_HOE));
    }

    @Test
    public void ntReloadsEditedConfig() throws Exception {
        Files.writeString(config, "bypass-tag: ho es\ntrample-message: ' '");
        var player = new Player(new ItemStack(AIR));
        // Passing null for the command and args works only because the executor reads neither.
        plugin.getCommand("nt").getExecutor().onCommand(player, null, "nt", null);
        assertEquals(List.of(text("NoTrample config reloaded.")), player.getMessages());
        assertEquals(List.of(empty()), trample(WOODEN_HOE));
    }
}
