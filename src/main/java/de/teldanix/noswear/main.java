package de.teldanix.noswear;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    // Hier wird das Plugin gestartet/geladen.
    public void onEnable() {
        Bukkit.getLogger().info("[ChatWatch] Plugin geladen!");
        // erstellt Config-Datei falls nicht vorhanden.
        getConfig().options().copyDefaults(true);
        // Writes the bundled defaults to disk so missing keys exist in the file.
        saveConfig();

        // EventChat-Listener starten.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

    }

    /**
     * Read once when the instance is built, before onEnable, so a reload does not change it.
     */
    String prefix = getConfig().getString("prefix").replaceAll("&", "§");


    // EventChat-Listener

    @EventHandler
    public void onPlayerChat(final AsyncPlayerChatEvent e) {
        for (final String word : e.getMessage().split(" ")) {

            // Entries match as substrings of the lowercased message with spaces and . , - ' # + *
            // removed, so "A-b c" is checked as "abc". Entries are not lowercased, and [oe], [ae],
            // [ue], [sz] become ö, ä, ü, ß first.
            final List<String> blocked = this.getConfig().getStringList("worte");


            // Entfernt Leerzeichen und Sonderzeichen aus der Nachricht

            String msg = e.getMessage().toLowerCase().replace(" ", "").replace(".", "").replace(",", "")
                    .replace("-", "").replace("'", "").replace("#", "").replace("+", "").replace("*", "");
            final String message = e.getMessage().toLowerCase();



            // durchsucht Worte nach Blockwörtern (abzgl. Sonderzeichen!)
            for (int i1 = 0; i1 < blocked.size(); ++i1) {

                // Fragt nach den inhalt der Liste und ersetzt Z. sz mit ß

                for (int x = 0; x == 0; ++x) {

                    // Wenn das Wort(e) auf der Blockwort liste sind, wird Nachricht unterdrückt.
                    // Anschließend wird sich das Übeltäter geschnappt.
                    if (msg.replaceAll(" ", "").contains(blocked.get(i1).replace("[oe]", "ö").replace("[ae]", "ä").replace("[ue]", "ü").replace("[sz]", "ß")) && !e.getPlayer().hasPermission("chatwatch.bypass")) {

                        // bestraft den Übeltäter
                        e.setCancelled(true);
                        // [blocked] is replaced by the matched entry with its umlaut placeholders
                        // resolved.
                        e.getPlayer().sendMessage(prefix + " " + getConfig().getString("blockmsg")
                                .replaceAll("&", "§").replace("[oe]", "ö").replace("[ae]", "ä").replace("[ue]", "ü").replace("[sz]", "ß")
                                .replace("[blocked]", blocked.get(i1).replace("[oe]", "ö").replace("[ae]", "ä").replace("[ue]", "ü").replace("[sz]", "ß")));

                        // tilgt das Wort aus der Nachricht.
                        msg = message.replace(blocked.get(i1), "").replaceAll("&", "§").replace("[oe]", "ö").replace("[ae]", "ä").replace("[ue]", "ü").replace("[sz]", "ß");
                        ++x;
                        // Stops at the first matching entry, so the sender gets only one block
                        // message.
                        return;
                    }
                }
            }
        }
    }

    // Reloads the config
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel,
                             final String[] args) {
        // Read before the reload, so the reply uses the previous config.
        final String reload = getConfig().getString("rlmsg").replaceAll("&", "§");
        if (cmd.getName().equalsIgnoreCase("chatwatch")) {
            if (args.length < 1) {
                sender.sendMessage(prefix + " §4/chatwatch reload§f - §cLäd die Config neu.");
            } else if (sender.hasPermission("chatwatch.reload") && args[0] != null) {
                // Any first argument reloads, not only "reload".
                this.reloadConfig();
                sender.sendMessage(prefix + " " + reload);
            }
        }
        return false;
    }

}
