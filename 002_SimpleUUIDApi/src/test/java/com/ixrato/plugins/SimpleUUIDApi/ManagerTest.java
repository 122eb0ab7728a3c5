package com.ixrato.plugins.SimpleUUIDApi;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.ixrato.plugins.SimpleUUIDApi.common.ServerMode;
import java.io.File;
import java.util.UUID;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import org.junit.After;
import org.junit.Test;
import stubs.BukkitServer;

public class ManagerTest {
	private final File m_Folder = new File("plugins/SimpleUUIDApi");

	@After
	public void clean() {
		// File.delete removes only empty folders, so the file goes first, then its folder, then
		// plugins. A plugins folder that holds anything else stays.
		new File(m_Folder, "uuids.properties").delete();
		m_Folder.delete();
		m_Folder.getParentFile().delete();
	}

	@Test
	public void spigotLoginsAreLookedUpAndKept() throws Exception {
		BukkitServer server = new BukkitServer(System.out);
		server.load(new File("target/classes"));
		UUID alice = server.join("Alice").getUniqueId();
		UUID bob = server.join("Bob").getUniqueId();
		assertEquals(alice, Manager.getInstance().getUUID("Alice"));
		assertEquals("Bob", Manager.getInstance().getName(bob));
		// stop calls onDisable on each loaded plug-in, and the test then expects the Manager to be
		// cleared.
		server.stop();
		assertNull(Manager.getInstance());
		// A fresh Manager reads the same file, so finding Bob and Alice again shows the names
		// outlived the restart.
		new Manager().start(ServerMode.Spigot);
		assertEquals(bob, Manager.getInstance().getUUID("Bob"));
		assertEquals("Alice", Manager.getInstance().getName(alice));
	}

	@Test
	public void bungeecordLoginIsLookedUp() {
		PluginManager plugins = new PluginManager(mock(ProxyServer.class, RETURNS_DEEP_STUBS));
		plugins.registerListener(mock(Plugin.class), new com.ixrato.plugins.SimpleUUIDApi.bungeecord.Events());
		ProxiedPlayer player = mock(ProxiedPlayer.class);
		UUID uuid = UUID.randomUUID();
		when(player.getUniqueId()).thenReturn(uuid);
		when(player.getName()).thenReturn("Alice");
		// The listener reaches the Manager through getInstance, so it is started before the event
		// fires.
		new Manager().start(ServerMode.Bungeecord);
		plugins.callEvent(new PostLoginEvent(player, null, (event, error) -> { }));
		assertEquals(uuid, Manager.getInstance().getUUID("Alice"));
	}

	@Test
	public void namesIgnoreCaseAndRenamesReplace() {
		Manager manager = new Manager();
		manager.start(ServerMode.Spigot);
		UUID uuid = UUID.randomUUID();
		assertNull(manager.getUUID("Alice"));
		assertNull(manager.getName(uuid));
		manager.login(uuid, "Alice");
		// The lookup ignores case.
		assertEquals(uuid, manager.getUUID("aLICE"));
		manager.login(uuid, "Carol");
		// A second login with the same UUID replaces the name, so the old name no longer resolves.
		assertNull(manager.getUUID("Alice"));
		assertEquals("Carol", manager.getName(uuid));
	}
}
