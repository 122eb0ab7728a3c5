/*
 * Spigot-side counterpart of the proxy plugin: same enable order, but Events registers through the
 * Bukkit plugin manager and the Manager starts in Spigot mode.
 */
package com.ixrato.plugins.SimpleUUIDApi.spigot;

import com.ixrato.plugins.SimpleUUIDApi.Manager;
import com.ixrato.plugins.SimpleUUIDApi.common.ServerMode;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private Manager m_Manager = new Manager();
	
	@Override
	public void onEnable() {
		getDataFolder().mkdirs();
		
		getServer().getPluginManager().registerEvents(new Events(), this);
		m_Manager.start(ServerMode.Spigot);
	}
	
	@Override
	public void onDisable() {
		// Stops the Manager started in onEnable.
		m_Manager.stop();
	}
}
