// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  FileConfiguration config = new FileConfiguration();
  Server server;
  File configFile;

  public void init(Server server, File configFile) throws IOException {
    this.server = server;
    this.configFile = configFile;
    // No defaults from the jar's config.yml, unlike Bukkit.
    if (configFile.exists()) config.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()))));
  }

  public Server getServer() { return server; }
  public FileConfiguration getConfig() { return config; }
  public void onEnable() {}
  public void onDisable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

  public void saveConfig() {
    try {
      configFile.getParentFile().mkdirs();
      Files.write(configFile.toPath(), new Yaml().dumpAsMap(config).getBytes());
    } catch (IOException e) {
      // Bukkit logs a failed save instead of throwing.
      throw new UncheckedIOException(e);
    }
  }
}
