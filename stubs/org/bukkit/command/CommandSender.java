// Stand-in for Bukkit's CommandSender: the one player on the console, with the permissions given.
package org.bukkit.command;

import java.util.List;

public record CommandSender(List<String> permissions) {
    public void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Only listed permissions count; Bukkit also applies defaults and op status.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
