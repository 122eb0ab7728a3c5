/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.event;

public interface Listener {
}
