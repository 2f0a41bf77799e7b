package me.Coding.BanHammer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {
	
	/**
	 * @param is Item To Compare To The BanHammer.
	 * @return {@code true} when {@code is} is the BanHammer,
	 * else {@code false}.
	 */
	public static boolean isHammer (ItemStack is)
	{
		if(is != null)
		{
			ItemMeta ism = is.getItemMeta();
			// Matches any gold axe whose display name equals the colour-translated prefix,
			// ignoring case.
			if(is.getType() == Material.GOLD_AXE && ism != null
					&& Main.chat(Main.prefix).equalsIgnoreCase(ism.getDisplayName()))
			{
				return true;
			}
		}
		return false;
	}
	
	public void unban(String uuid ,Player p, String target)
	{
		// If no ban exists, the sender gets no message. Setting null deletes the key.
		if(Main.getInstance().getConfig().contains("Bans." + uuid))
		{
			Main.getInstance().getConfig().set("Bans." + uuid, null);
			Main.getInstance().saveConfig();
			p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
			p.sendMessage(Main.chat("&b" + target +"&7 Is Now UnBanned"));
			p.sendMessage(Main.chat("&8&m-----{ &r " + Main.prefix + " &8&m }-----"));
		}
	}

}
