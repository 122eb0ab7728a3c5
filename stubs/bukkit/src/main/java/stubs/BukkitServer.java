/*
 * Stand-in for a Bukkit server: loads the plug-ins in plugins/, then reads console lines
 * ("join NAME", "NAME /command args", "stop") from standard input.
 */
package stubs;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class BukkitServer implements Server, PluginManager {
	private final PrintStream m_Out;
	private final List<JavaPlugin> m_Plugins = new ArrayList<>();
	private final List<Listener> m_Listeners = new ArrayList<>();
	private final Map<String, PluginCommand> m_Commands = new HashMap<>();
	private final Map<String, Player> m_Players = new HashMap<>();

	public BukkitServer(PrintStream out) {
		m_Out = out;
	}

	public static void main(String[] args) throws Exception {
		BukkitServer server = new BukkitServer(System.out);
		for (File jar : Objects.requireNonNull(new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))) {
			server.load(jar);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" ", 2);
			Player player = server.m_Players.get(words[0]);
			if (words[0].equals("stop")) {
				break;
			} else if (words[0].equals("join") && words.length > 1) {
				server.join(words[1]);
			} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
				player.performCommand(words[1].substring(1));
			} else {
				System.out.println("Unknown command");
			}
		}
		server.stop();
	}

	/** Loads a plug-in jar or class folder as its plugin.yml describes, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		Map<String, Object> commands = (Map<String, Object>) description.getOrDefault("commands", Map.of());
		for (String label : commands.keySet()) {
			// Only the command keys are registered, so aliases in plugin.yml are ignored, whereas
			// Bukkit registers them as well.
			m_Commands.put(label.toLowerCase(), new PluginCommand());
		}
		m_Plugins.add(plugin);
		m_Out.println("Enabling " + description.get("name"));
		plugin.onEnable();
	}

	public Player join(String name) throws Exception {
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		Player player = new StandInPlayer(name, uuid);
		m_Players.put(name, player);
		m_Out.println(name + " joined the game");
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Listener listener : m_Listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Only PlayerJoinEvent reaches listeners, with no priorities. Bukkit registers
				// handlers for every event type.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class) {
					method.invoke(listener, event);
				}
			}
		}
		return player;
	}

	/** Runs a command line, without its slash, where a plug-in registered its label. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = m_Commands.get(words[0].toLowerCase());
		if (command == null) {
			m_Out.println("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop() {
		for (JavaPlugin plugin : m_Plugins) {
			plugin.onDisable();
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return m_Commands.get(name.toLowerCase());
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, whereas Bukkit ties each handler to its plug-in.
		m_Listeners.add(listener);
	}

	private class StandInPlayer implements Player {
		private final String m_Name;
		private final UUID m_UniqueId;

		StandInPlayer(String name, UUID uniqueId) {
			m_Name = name;
			m_UniqueId = uniqueId;
		}

		@Override
		public String getName() {
			return m_Name;
		}

		@Override
		public UUID getUniqueId() {
			return m_UniqueId;
		}

		@Override
		public void sendMessage(String message) {
			m_Out.println("[" + m_Name + "] " + message);
		}

		@Override
		public boolean performCommand(String command) {
			m_Out.println(m_Name + " issued server command: /" + command);
			return dispatch(this, command);
		}
	}
}
