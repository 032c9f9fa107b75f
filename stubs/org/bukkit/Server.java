// Stand-in for a Minecraft server: plays "<player> <action>" lines from standard input.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager() { return pluginManager; }

  public static void main(String[] args) throws Exception {
    Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    Map<String, Map<String, List<String>>> commands = (Map) description.get("commands");
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    Server server = new Server();
    plugin.init(server, new java.io.File("plugins/" + description.get("name") + "/config.yml"));
    plugin.onEnable();
    Map<String, Player> players = new HashMap<>();
    Deque<Item> world = new ArrayDeque<>();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] words = in.nextLine().split(" ");
      Player player = players.computeIfAbsent(words[0], Player::new);
      switch (words[1]) {
        case "op": player.op = true; break;
        case "perm": player.permissions.add(words[2]); break;
        case "hold": player.hand = new ItemStack(Material.valueOf(words[2])); break;
        case "drop":
          Item item = new Item(player.hand, new Location(Double.valueOf(words[2]), Double.valueOf(words[3]), Double.valueOf(words[4])));
          player.hand = new ItemStack(Material.AIR);
          world.add(item);
          server.pluginManager.callEvent(new PlayerDropItemEvent(player, item));
          break;
        case "pickup":
          // Picks up the oldest dropped item at any distance, unlike Bukkit, which fires this only
          // when a player reaches an item.
          PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, world.peek());
          server.pluginManager.callEvent(event);
          ItemStack stack = world.peek().getItemStack();
          String name = stack.getItemMeta().getDisplayName();
          System.out.println(words[0] + (event.isCancelled() ? " cannot pick up " : " picks up ") + (name == null ? stack.getType() : name));
          if (!event.isCancelled()) player.hand = world.remove().getItemStack();
          break;
        default:
          String label = words[1].substring(1);
          for (String command : commands.keySet()) {
            // Passes a blank Command, unlike Bukkit's registered one, and on a false result sends
            // "/" plus the command name, ignoring any usage text in plugin.yml.
            if (words[1].startsWith("/") && (command.equals(label) || commands.get(command).get("aliases").contains(label))
                && !plugin.onCommand(player, new org.bukkit.command.Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
              player.sendMessage("/" + command);
            }
          }
      }
    }
    plugin.onDisable();
  }
}
