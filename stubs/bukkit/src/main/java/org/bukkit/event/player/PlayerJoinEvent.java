/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	private final Player m_Player;

	public PlayerJoinEvent(Player player) {
		m_Player = player;
	}

	public Player getPlayer() {
		return m_Player;
	}
}
