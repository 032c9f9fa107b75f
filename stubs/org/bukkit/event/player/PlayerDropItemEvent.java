// Stand-in for Bukkit's PlayerDropItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Cannot be cancelled, unlike Bukkit's.
 */
public class PlayerDropItemEvent {
  Player player;
  Item drop;

  public PlayerDropItemEvent(Player player, Item drop) { this.player = player; this.drop = drop; }
  public Player getPlayer() { return player; }
  public Item getItemDrop() { return drop; }
}
