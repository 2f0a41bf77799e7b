// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender
{
	private final String name;
	private final boolean op;
	private final List<ItemStack> items = new ArrayList<>();

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	public String getName()
	{
		return name;
	}

	public UUID getUniqueId()
	{
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public boolean isOp()
	{
		return op;
	}

	public boolean hasPermission(String node)
	{
		// Ignores the node, while Bukkit checks the player's permissions.
		return op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[to " + name + "] " + message);
	}

	public Inventory getInventory()
	{
		return items::add;
	}

	public ItemStack getItemInHand()
	{
		// The first item added counts as held, while Bukkit uses the selected slot.
		return items.isEmpty() ? null : items.get(0);
	}

	public void kickPlayer(String message)
	{
		Server.instance.players.remove(name);
		System.out.println(name + " was kicked: " + message);
	}

	public interface Inventory
	{
		void addItem(ItemStack item);
	}
}
