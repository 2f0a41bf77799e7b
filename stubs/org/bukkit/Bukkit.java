// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit
{
	/**
	 * Returns Player, where Bukkit's method returns OfflinePlayer.
	 */
	public static Player getOfflinePlayer(String name)
	{
		return Server.instance.players.getOrDefault(name, new Player(name, false));
	}
}
