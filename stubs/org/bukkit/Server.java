// Stand-in for the Minecraft server and its plugin manager: loads the plugin, runs console lines as chat and commands.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    /**
     * Keeps only the last listener passed, unlike Bukkit's PluginManager, which registers every
     * one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        String main = JavaPlugin.load("plugin.yml").getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        Listener listener = Bukkit.getServer().listener;
        CommandSender player = new CommandSender(List.of(args));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" ");
                plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
            // Calls every annotated method with this chat event whatever its parameter, unlike
            // Bukkit, which dispatches by event type.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
            if (!event.isCancelled()) {
                System.out.println("<Spieler> " + line);
            }
        }
    }
}
