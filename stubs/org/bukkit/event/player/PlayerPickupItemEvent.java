// Stand-in for Bukkit's PlayerPickupItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerPickupItemEvent {
  Player player;
  Item item;
  boolean cancelled;

  public PlayerPickupItemEvent(Player player, Item item) { this.player = player; this.item = item; }
  public Player getPlayer() { return player; }
  public Item getItem() { return item; }
  public boolean isCancelled() { return cancelled; }
  public void setCancelled(boolean cancel) { cancelled = cancel; }
}
