// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
  public boolean contains(String path) { return containsKey(path); }
  public void set(String path, Object value) { put(path, value); }
  /**
   * Casts instead of converting, so a non-string value throws.
   */
  public String getString(String path) { return (String) get(path); }
}
