// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Holds no world, unlike Bukkit's Location.
 */
public class Location {
  double x, y, z;

  public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public int getBlockX() { return (int) Math.floor(x); }
  public int getBlockY() { return (int) Math.floor(y); }
  public int getBlockZ() { return (int) Math.floor(z); }
}
