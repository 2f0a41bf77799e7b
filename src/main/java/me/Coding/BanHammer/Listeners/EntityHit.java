/*
 * Bans a player when another player hits them with the BanHammer axe. The hit is cancelled, the
 * attacker's operator status and permission are checked, then the target's UUID is stored under
 * Bans in the plugin config, saved, and the target is kicked. LoginEvent reads the same key to
 * refuse later logins.
 */
package me.Coding.BanHammer.Listeners;

import me.Coding.BanHammer.Main;
import me.Coding.BanHammer.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityHit implements Listener
{
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e)
	{
		if(e.getDamager() instanceof Player && e.getEntity() instanceof Player)
		{
			Player p = (Player) e.getDamager();
			Player target = (Player) e.getEntity();
			if(Utils.isHammer(p.getItemInHand()))
			{
				// Cancelled before the permission check, so the axe deals no damage even in
				// unauthorised hands.
				e.setCancelled(true);
				if(!(p.isOp() && p.hasPermission("BanHammer.use")))
				{
					p.sendMessage(Main.chat("&cYou Don't Have Permission To Do That."));
					return;
				}
				// An already banned target is left alone, with no save or message.
				if(Main.getInstance().getConfig().contains("Bans." + target.getUniqueId()))
				{
					return;
				}
				Main.getInstance().getConfig().set("Bans." + target.getUniqueId(), true);
				// Saved at once so the ban survives a restart.
				Main.getInstance().saveConfig();
				target.kickPlayer(Main.chat("&8&l&m---------------&r \n &b&lBanned By The: \n" + Main.prefix + "\n" + "&8&l&m---------------&r"));
				p.sendMessage(Main.chat("&b" +target.getName()+ "&7 Is Now &cBanned!"));
			}
		}
	}
}
