// Stand-in for CraftBukkit's relocated copy of jline's Log.
package org.bukkit.craftbukkit.libs.jline.internal;

public class Log {
  public static void info(Object... messages) { jline.internal.Log.info(messages); }
}
