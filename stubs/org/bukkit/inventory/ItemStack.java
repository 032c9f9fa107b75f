// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  Material type;
  ItemMeta meta;

  public ItemStack(Material type) { this.type = type; }
  public Material getType() { return type; }
  public int getTypeId() { return type.id; }
  public boolean hasItemMeta() { return meta != null; }
  /**
   * Gives empty meta even for AIR, where Bukkit gives null.
   */
  public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }
  public void setItemMeta(ItemMeta itemMeta) { meta = itemMeta; }
}
