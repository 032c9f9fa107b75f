// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
  String displayName;
  List<String> lore;

  public String getDisplayName() { return displayName; }
  public void setDisplayName(String name) { displayName = name; }
  public boolean hasLore() { return lore != null; }
  public List<String> getLore() { return lore; }
  public void setLore(List<String> lore) { this.lore = lore; }

  public ItemMeta clone() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName;
    // Shares the lore list; CraftBukkit's clone copies it.
    copy.lore = lore;
    return copy;
  }
}
