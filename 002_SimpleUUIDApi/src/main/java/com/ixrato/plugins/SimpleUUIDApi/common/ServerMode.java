/*
 * Lists the server environments a Manager can be started in.
 */
package com.ixrato.plugins.SimpleUUIDApi.common;

public enum ServerMode {
	Standalone,
	Spigot,
	Bungeecord,
}
