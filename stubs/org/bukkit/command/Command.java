// Stand-in for Bukkit's Command: a command by its name.
package org.bukkit.command;

/**
 * Carries only the name, unlike Bukkit's Command with aliases and usage.
 */
public record Command(String getName) {
}
