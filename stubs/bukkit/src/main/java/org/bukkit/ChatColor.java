/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit;

public enum ChatColor {
	AQUA('b');

	private final char m_Code;

	ChatColor(char code) {
		m_Code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + m_Code;
	}
}
