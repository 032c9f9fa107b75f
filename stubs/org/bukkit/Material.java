// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
  AIR(0), STONE(1), DIAMOND_SWORD(276);

  public final int id;

  Material(int id) { this.id = id; }
}
