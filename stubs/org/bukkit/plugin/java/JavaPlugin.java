// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private final File configFile = new File(Server.instance.pluginFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable()
	{}

	public void onDisable()
	{}

	public Server getServer()
	{
		return Server.instance;
	}

	public Command getCommand(String name)
	{
		return Server.instance.commands.get(name);
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			// When config.yml exists, the bundled resource is not read at all, while Bukkit keeps
			// it as defaults behind the file's values.
			try(InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml"))
			{
				config = new FileConfiguration();
				config.putAll(new Yaml().<Map<String, Object>>load(in));
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig()
	{
		String text = new Yaml().dump(new LinkedHashMap<>(getConfig()));
		configFile.getParentFile().mkdirs();
		try(PrintStream out = new PrintStream(configFile, "UTF-8"))
		{
			out.print(text);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig()
	{
		if(!configFile.exists())
		{
			saveConfig();
		}
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object>
	{
		public boolean contains(String path)
		{
			Object value = this;
			for(String key : path.split("\\."))
			{
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return value != null;
		}

		public void set(String path, Object value)
		{
			String[] keys = path.split("\\.");
			Map<String, Object> section = this;
			for(int i = 0; i < keys.length - 1; i++)
			{
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			}
			section.compute(keys[keys.length - 1], (k, old) -> value);
		}
	}
}
