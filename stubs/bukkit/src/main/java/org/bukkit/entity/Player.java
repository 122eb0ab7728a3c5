/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	UUID getUniqueId();

	boolean performCommand(String command);
}
