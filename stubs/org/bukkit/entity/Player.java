// Stand-in for a Minecraft player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
  String name;
  public boolean op;
  public Set<String> permissions = new HashSet<>();
  public ItemStack hand = new ItemStack(Material.AIR);

  public Player(String name) { this.name = name; }
  public boolean isOp() { return op; }
  /**
   * Ignores op, unlike Bukkit, where ops hold permissions by default.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public ItemStack getItemInHand() { return hand; }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
