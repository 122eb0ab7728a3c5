/*
 * Passes each joining player's UUID and name to the shared Manager on the Bukkit side.
 * Manager.start must have run first, or getInstance gives null.
 */
package com.ixrato.plugins.SimpleUUIDApi.spigot;

import com.ixrato.plugins.SimpleUUIDApi.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Manager.getInstance().login(event.getPlayer().getUniqueId(), event.getPlayer().getName());
	}
}
