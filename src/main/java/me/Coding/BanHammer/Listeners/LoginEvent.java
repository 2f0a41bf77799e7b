/*
 * Refuses login, as KICK_BANNED, to any player whose UUID is a key under Bans in the plugin
 * config, showing the same kick screen that EntityHit uses.
 */
package me.Coding.BanHammer.Listeners;

import me.Coding.BanHammer.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginEvent implements Listener
{
	@EventHandler
	public void onLogin(PlayerLoginEvent e)
	{
		Player p = e.getPlayer();
		if(Main.getInstance().getConfig().contains("Bans." +p.getUniqueId()))
		{
			e.setResult(PlayerLoginEvent.Result.KICK_BANNED);
			e.setKickMessage(Main.chat("&8&l&m---------------&r \n &b&lBanned By The: \n" + Main.prefix + "\n" + "&8&l&m---------------&r"));
			return;
		}
	}
}
