// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent
{
	public Player damager;
	public Player entity;
	public boolean cancelled;

	/**
	 * Bukkit returns Entity here, not Player.
	 */
	public Player getDamager()
	{
		return damager;
	}

	public Player getEntity()
	{
		return entity;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
