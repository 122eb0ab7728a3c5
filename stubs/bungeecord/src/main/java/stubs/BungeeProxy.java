/*
 * Stand-in for the BungeeCord proxy, which is not served: a mocked ProxyServer hands the real API's
 * PluginManager the plug-ins in plugins/; console lines "join NAME" and "stop" come from standard input.
 */
package stubs;

import static org.mockito.Mockito.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

public class BungeeProxy {
	public static void main(String[] args) {
		ProxyServer proxy = mock(ProxyServer.class);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
		when(proxy.getPluginsFolder()).thenReturn(new File("plugins"));
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		ProxyServer.setInstance(proxy);
		plugins.detectPlugins(proxy.getPluginsFolder());
		plugins.loadPlugins();
		plugins.enablePlugins();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" ");
			if (words[0].equals("stop")) {
				break;
			} else if (words[0].equals("join") && words.length > 1) {
				ProxiedPlayer player = mock(ProxiedPlayer.class);
				when(player.getName()).thenReturn(words[1]);
				when(player.getUniqueId()).thenReturn(UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8)));
				// Mocked players answer only getName and getUniqueId. Other calls give Mockito
				// defaults such as null.
				plugins.callEvent(new PostLoginEvent(player, null, (event, error) -> { }));
				System.out.println(words[1] + " joined the network");
			} else {
				System.out.println("Unknown command");
			}
		}
		for (Plugin plugin : plugins.getPlugins()) {
			plugin.onDisable();
		}
	}
}
