/*
 * Passes each player's UUID and name to the shared Manager when BungeeCord reports a finished
 * login. Manager.start must run first, or getInstance gives null.
 */
package com.ixrato.plugins.SimpleUUIDApi.bungeecord;

import com.ixrato.plugins.SimpleUUIDApi.Manager;

import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class Events implements Listener {
	@EventHandler
	public void onPostLogin(PostLoginEvent event) {
		Manager.getInstance().login(event.getPlayer().getUniqueId(), event.getPlayer().getName());
	}
}
