/*
 * Proxy-side plugin lifecycle: on enable it creates the data folder, registers the Events listener
 * and starts its Manager in Bungeecord mode, then stops that Manager on disable.
 */
package com.ixrato.plugins.SimpleUUIDApi.bungeecord;

import com.ixrato.plugins.SimpleUUIDApi.Manager;
import com.ixrato.plugins.SimpleUUIDApi.common.ServerMode;

import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	private Manager m_Manager = new Manager();

	@Override
	public void onEnable() {
		getDataFolder().mkdirs();
		
		getProxy().getPluginManager().registerListener(this, new Events());
		// Runs last, after the data folder exists and the listener is registered.
		m_Manager.start(ServerMode.Bungeecord);
	}
	
	@Override
	public void onDisable() {
		m_Manager.stop();
	}
}
