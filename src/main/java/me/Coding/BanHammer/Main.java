/*
 * onEnable stores the instance that getInstance returns to the command and listeners, writes the
 * default config if none exists, then binds the BanHammer command and registers both listeners.
 * chat turns & colour codes into Minecraft colour codes and is used for every message and for the
 * axe name.
 */
package me.Coding.BanHammer;

import me.Coding.BanHammer.Commands.BanHammer;
import me.Coding.BanHammer.Listeners.EntityHit;
import me.Coding.BanHammer.Listeners.LoginEvent;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static Utils utils = new Utils();
	public static String prefix = "&4&lBan&a&lHammer";
	
	/**
	 * Set only in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	static Main instance;
	public static Main getInstance()
	{
		return instance;
	}
	
	public static String chat (String s)
	{
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public void onEnable()
	{
		instance = this;
		registerConfig();
		registerCommands();
		registerEvents();
	}
	
	@Override
	public void onDisable()
	{}
	
	private void registerConfig()
	{
		saveDefaultConfig();
	}
	
	public void registerCommands()
	{
		getCommand("BanHammer").setExecutor(new BanHammer());
	}
	
	public void registerEvents()
	{
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new EntityHit(), this);
		pm.registerEvents(new LoginEvent(), this);
	}
	
}
