// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent
{
	/**
	 * Bukkit also has KICK_FULL, KICK_WHITELIST and KICK_OTHER.
	 */
	public enum Result
	{
		ALLOWED,
		KICK_BANNED
	}

	public Player player;
	public Result result = Result.ALLOWED;
	public String kickMessage;

	public Player getPlayer()
	{
		return player;
	}

	public void setResult(Result result)
	{
		this.result = result;
	}

	public void setKickMessage(String kickMessage)
	{
		this.kickMessage = kickMessage;
	}
}
