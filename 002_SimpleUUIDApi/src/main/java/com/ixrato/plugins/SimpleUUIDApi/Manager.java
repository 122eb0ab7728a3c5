package com.ixrato.plugins.SimpleUUIDApi;

import com.ixrato.plugins.SimpleUUIDApi.common.ServerMode;

import java.io.*;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers each player's UUID and current name, kept in uuids.properties (UUID = name) across
 * restarts. Other plug-ins reach the started manager through getInstance().
 */
public class Manager {
	private static Manager m_Instance;

	private final Map<UUID, String> m_Players = new ConcurrentHashMap<>();
	private File m_File;

	public static Manager getInstance() {
		return m_Instance;
	}

	public void start(ServerMode mode) {
		m_File = new File(mode == ServerMode.Standalone ? "." : "plugins/SimpleUUIDApi", "uuids.properties");
		Properties players = new Properties();
		if (m_File.exists()) {
			try (InputStream in = new FileInputStream(m_File)) {
				players.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		for (String uuid : players.stringPropertyNames()) {
			m_Players.put(UUID.fromString(uuid), players.getProperty(uuid));
		}
		m_Instance = this;
	}

	public void stop() {
		Properties players = new Properties();
		m_Players.forEach((uuid, name) -> players.setProperty(uuid.toString(), name));
		try (OutputStream out = new FileOutputStream(m_File)) {
			players.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		m_Instance = null;
	}

	/** Called at each login; a new name for a known UUID replaces the old one. */
	public void login(UUID uuid, String name) {
		m_Players.put(uuid, name);
	}

	public UUID getUUID(String name) {
		for (Map.Entry<UUID, String> player : m_Players.entrySet()) {
			if (player.getValue().equalsIgnoreCase(name)) {
				return player.getKey();
			}
		}
		return null;
	}

	public String getName(UUID uuid) {
		return m_Players.get(uuid);
	}
}
