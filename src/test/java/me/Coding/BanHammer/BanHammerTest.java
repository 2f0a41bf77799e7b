/*
 * Drives the BanHammer plug-in through the stub Server by feeding it script lines and matching
 * what it prints. Before each test, standard output is sent to a buffer and a new Server is built
 * over a fresh folder. Steve then joins as op, Alex joins, and Steve gives himself the hammer. run
 * clears the buffer before each batch, so a test sees only its own output, and banned checks the
 * saved config.yml for Alex's id.
 */
package me.Coding.BanHammer;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class BanHammerTest
{
	/**
	 * The nano-time name gives each test its own folder, so a config.yml saved by one test is not
	 * read by the next.
	 */
	File folder = new File("target/" + System.nanoTime());
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception
	{
		System.setOut(new PrintStream(out));
		new Server(folder);
		run("join Steve op", "join Alex", "Steve bh give");
	}

	String run(String... lines) throws Exception
	{
		out.reset();
		for(String line : lines)
		{
			Server.instance.run(line);
		}
		return out.toString();
	}

	boolean banned() throws Exception
	{
		String config = new String(Files.readAllBytes(folder.toPath().resolve("plugins/BanHammer/config.yml")));
		return config.contains(Bukkit.getOfflinePlayer("Alex").getUniqueId().toString());
	}

	@Test
	public void help() throws Exception
	{
		assertTrue(run("Steve banhammer").contains("/Bh Give - An Alias"));
	}

	@Test
	public void give()
	{
		assertTrue(Utils.isHammer(Bukkit.getOfflinePlayer("Steve").getItemInHand()));
	}

	@Test
	public void ban() throws Exception
	{
		assertTrue(run("hit Steve Alex").matches("Alex was kicked: (.|\n)*Banned By The(.|\n)*Is Now .*Banned!\nAlex took no damage\n"));
		assertTrue(banned());
	}

	@Test
	public void login() throws Exception
	{
		run("hit Steve Alex");
		// A second Server over the same folder means Alex can only be refused because of the ban
		// saved to config.yml.
		start();
		assertTrue(out.toString().matches("Steve joined\nAlex was refused KICK_BANNED: (.|\n)*Banned By The(.|\n)*"));
	}

	@Test
	public void unban() throws Exception
	{
		// Unbanning a player who is not banned is expected to print nothing.
		assertEquals("", run("Steve bh unban Alex"));
		run("hit Steve Alex");
		assertTrue(run("Steve bh unban Alex").contains("Is Now UnBanned"));
		assertFalse(banned());
		assertEquals("Alex joined\n", run("join Alex"));
	}

	@Test
	public void othersAreRefused() throws Exception
	{
		String usage = "/bh [give | unban <player>]\n";
		assertTrue(run("Alex bh give").endsWith("Permission To Use This Command.\n[to Alex] " + usage));
		assertEquals(usage, run("console bh"));
		Bukkit.getOfflinePlayer("Alex").getInventory().addItem(Bukkit.getOfflinePlayer("Steve").getItemInHand());
		assertTrue(run("hit Alex Steve").endsWith("Permission To Do That.\nSteve took no damage\n"));
	}

	@Test
	public void otherHitsBanNobody() throws Exception
	{
		assertEquals("Steve took damage\n", run("hit Alex Steve"));
		Bukkit.getOfflinePlayer("Alex").getInventory().addItem(new ItemStack(Material.GOLD_AXE));
		assertEquals("Steve took damage\n", run("hit Alex Steve"));
		Main.getInstance().getConfig().set("Bans." + Bukkit.getOfflinePlayer("Alex").getUniqueId(), true);
		// With Alex already marked banned, the hammer hit is only cancelled and no kick line is
		// expected.
		assertEquals("Alex took no damage\n", run("hit Steve Alex"));
	}
}
