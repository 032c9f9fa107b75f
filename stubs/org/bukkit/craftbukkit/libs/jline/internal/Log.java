// Stand-in for CraftBukkit's relocated jline Log: hands on to jline's.
package org.bukkit.craftbukkit.libs.jline.internal;

public class Log {
  public static void info(Object... messages) { jline.internal.Log.info(messages); }
}
