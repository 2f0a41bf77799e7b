/*
 * Handles the BanHammer command for players who are both operators and hold the BanHammer.use
 * permission. With no arguments it prints a help card, with "give" it puts a named gold axe in the
 * player's inventory, and with "unban" plus a name it passes that player's UUID to
 * Main.utils.unban to clear the ban entry. The axe's display name is the coloured prefix, which
 * Utils.isHammer and the hit listener match on.
 */
package me.Coding.BanHammer.Commands;

import java.util.ArrayList;
import java.util.List;

import me.Coding.BanHammer.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BanHammer implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Console and command blocks are refused; returning false makes Bukkit show the command's
		// usage text.
		if(!(sender instanceof Player))
		{
			return false;
		}
		Player p = (Player) sender;
		// Both checks must pass, so an operator without the node, or a non-operator holding it,
		// gets the denial message below.
		if(p.isOp() && p.hasPermission("BanHammer.use"))
		{
			if(args.length == 0)
			{
				p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
				p.sendMessage(Main.chat("&bAuthor: &7ExampleDev"));
				p.sendMessage(Main.chat("&bVersion: &71.0"));
				p.sendMessage(Main.chat("&cCommands:"));
				p.sendMessage(Main.chat("&7/BanHammer Give - Give You The BanHammer Item"));
				p.sendMessage(Main.chat("&7/Bh Give - An Alias To /BanHammer"));
				p.sendMessage(Main.chat("&7/BanHammer Unban {Player} - UnBan a Player"));
				p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
				return true;
			}
			if(args[0].equalsIgnoreCase("give"))
			{
				// The display name set below must stay equal to Main.chat(Main.prefix), because
				// isHammer matches on the GOLD_AXE type together with that name, ignoring case.
				ItemStack bh = new ItemStack(Material.GOLD_AXE);
				ItemMeta bhm = bh.getItemMeta();
				bhm.setDisplayName(Main.chat(Main.prefix));
				List<String> lore = new ArrayList<String>();
				lore.add(Main.chat("&7Any Player You Hit Will"));
				lore.add(Main.chat("&7Be Instantly &cBanned!"));
				bhm.setLore(lore);
				bh.setItemMeta(bhm);
				p.getInventory().addItem(bh);
				p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
				p.sendMessage(Main.chat("&7Has Been Added To Your Inventory"));
				p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
				return true;
			}if(args[0].equalsIgnoreCase("unban") && args.length > 1)
			{
				// The UUID is resolved from the typed name, so it lines up with the Bans.<uuid>
				// key that EntityHit writes.
				String uuid = Bukkit.getOfflinePlayer(args[1]).getUniqueId().toString();
				String target = args[1];
				Main.utils.unban(uuid, p, target);
			}
			return true;
		}
		p.sendMessage(Main.chat("&cYou Don't Have Permission To Use This Command."));
		return false;
	}
}
