// Stand-in for Bukkit's AsyncPlayerChatEvent: one chat line of the player.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

/**
 * Unlike Bukkit's event, this has no format, recipients or setMessage.
 */
public class AsyncPlayerChatEvent {
    private final CommandSender player;
    private final String message;
    private boolean cancelled;

    public AsyncPlayerChatEvent(CommandSender player, String message) {
        this.player = player;
        this.message = message;
    }

    public CommandSender getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
