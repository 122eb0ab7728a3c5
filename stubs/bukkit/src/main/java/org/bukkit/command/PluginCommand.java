/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor m_Executor;

	public void setExecutor(CommandExecutor executor) {
		m_Executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		return m_Executor.onCommand(sender, this, label, args);
	}
}
