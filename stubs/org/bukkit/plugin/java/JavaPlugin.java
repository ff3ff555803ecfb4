// Stand-in for Bukkit's JavaPlugin: the plugin's config in plugins/<name>/config.yml, with the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    private final File file = new File("plugins/" + load("plugin.yml").getString("name"), "config.yml");
    private YamlConfiguration config;

    public static YamlConfiguration load(String resource) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + resource)));
    }

    public YamlConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
        config.setDefaults(load("config.yml"));
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try {
            getConfig().save(file);
        } catch (IOException e) {
            // Bukkit's saveConfig logs a failed save instead of throwing.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Both are abstract here, unlike Bukkit, where onEnable does nothing and onCommand returns
     * false.
     */
    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
