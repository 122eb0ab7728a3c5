/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server m_Server;
	private File m_DataFolder;

	public void init(Server server, File dataFolder) {
		m_Server = server;
		m_DataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return m_Server;
	}

	public final File getDataFolder() {
		return m_DataFolder;
	}

	public PluginCommand getCommand(String name) {
		return m_Server.getPluginCommand(name);
	}
}
