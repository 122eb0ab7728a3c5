package com.ixrato.plugins.HomeAs;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;
import stubs.BukkitServer;

public class HomeTest {
	private final ByteArrayOutputStream m_Out = new ByteArrayOutputStream();
	private BukkitServer m_Server;
	private Player m_Player;

	@Before
	public void enable() throws Exception {
		// The PrintStream flushes on every line, so everything the server and its players print
		// lands in m_Out.
		m_Server = new BukkitServer(new PrintStream(m_Out, true));
		m_Server.load(new File("target/classes"));
		m_Player = m_Server.join("Alice");
	}

	/** Runs the command as Alice and gives the lines printed, the command itself left out. */
	private List<String> run(String command) {
		// Clearing the buffer keeps output from joining or from earlier commands out of the
		// result.
		m_Out.reset();
		m_Player.performCommand(command);
		List<String> lines = new ArrayList<>();
		for (String line : m_Out.toString().split("\n")) {
			if (!line.equals("Unknown command")) {
				lines.add(line.replace("Alice issued server command: /", ""));
			}
		}
		// The first remaining line is the /home command itself. For "home rent shop1" the lines
		// are "home rent shop1", "areashop:as rent shop1" and "Unknown command", which leaves
		// ["areashop:as rent shop1"].
		return lines.subList(1, lines.size());
	}

	@Test
	public void enabledHomeForwardsRent() {
		assertEquals(List.of("areashop:as rent shop1"), run("home rent shop1"));
	}

	@Test
	public void withoutArgumentsOrWithANameShowsRegions() {
		assertEquals(List.of("areashop:as me"), run("home"));
		assertEquals(List.of("areashop:as me Bob"), run("home Bob extra"));
	}

	@Test
	public void helpSendsTheHelpLines() {
		List<String> lines = run("home help");
		assertEquals("[Alice] \u00a7bHome Commands", lines.get(0));
		assertEquals("[Alice] /home me", lines.get(lines.size() - 1));
	}

	@Test
	public void forwardsTwoArgumentsAndRenamedSubcommands() {
		assertEquals(List.of("areashop:as tp shop1 Bob"), run("home tp shop1 Bob extra"));
		assertEquals(List.of("areashop:as resell shop1"), run("home sell shop1"));
		// The upper-case subcommand is expected to map the same as "stopsell".
		assertEquals(List.of("areashop:as stopresell"), run("home STOPSELL"));
		assertEquals(List.of("areashop:as setowner shop1 Bob"), run("home owner shop1 Bob"));
		assertEquals(List.of("areashop:as setduration shop1 2d"), run("home renttime shop1 2d"));
	}

	@Test
	public void createAndRemoveRunInOrder() {
		assertEquals(List.of("expand vert", "region define shop1", "areashop:as add buy shop1"), run("home create shop1 b"));
		assertEquals(List.of("expand vert", "region define shop2", "areashop:as add rent shop2"), run("home add shop2 r"));
		assertEquals(List.of("region remove shop1", "areashop:as del shop1"), run("home remove shop1"));
	}

	@Test
	public void nonPlayerGetsNothingPerformed() {
		m_Out.reset();
		// The sender here is a lambda CommandSender, not a Player, and any message sent to it
		// fails the test. Empty output means nothing was performed and no message was printed.
		m_Server.dispatch(message -> fail(message), "home rent shop1");
		assertEquals("", m_Out.toString());
	}
}
