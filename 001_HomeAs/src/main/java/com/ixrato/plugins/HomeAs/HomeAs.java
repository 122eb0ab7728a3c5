/*
 * Registers a Home instance as executor of the home command when enabled.
 */
package com.ixrato.plugins.HomeAs;

import org.bukkit.plugin.java.JavaPlugin;

public class HomeAs extends JavaPlugin {
    @Override
	public void onEnable() {
        getCommand("home").setExecutor(new Home());
    }

    @Override
	public void onDisable() {

    }
}
