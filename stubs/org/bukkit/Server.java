// Bukkit server stand-in: runs the plug-in of plugin.yml line by line.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface, while this class is the test driver: run takes "join <name>
 * [op]", "hit <damager> <target>" or "<sender> <label> args", and "console" as sender prints to
 * standard output.
 */
public class Server
{
	public static Server instance;
	public final File pluginFolder;
	public final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	public final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server(File folder) throws ReflectiveOperationException
	{
		instance = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		pluginFolder = new File(folder, "plugins/" + yml.get("name"));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, declared) ->
		{
			Command command = new Command((String) declared.get("usage"));
			commands.put(name, command);
			((List<String>) declared.get("aliases")).forEach(alias -> commands.put(alias, command));
		});
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void run(String line) throws ReflectiveOperationException
	{
		String[] w = line.trim().split(" +");
		if(w[0].equals("join"))
		{
			PlayerLoginEvent event = new PlayerLoginEvent();
			event.player = new Player(w[1], line.endsWith(" op"));
			pluginManager.callEvent(event);
			boolean allowed = event.result == PlayerLoginEvent.Result.ALLOWED;
			if(allowed)
			{
				// Only allowed logins enter players, so a refused player has no entry for later
				// hits or commands.
				players.put(w[1], event.player);
			}
			System.out.println(w[1] + (allowed ? " joined" : " was refused " + event.result + ": " + event.kickMessage));
		}
		else if(w[0].equals("hit"))
		{
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent();
			event.damager = players.get(w[1]);
			event.entity = players.get(w[2]);
			pluginManager.callEvent(event);
			System.out.println(w[2] + " took " + (event.cancelled ? "no " : "") + "damage");
		}
		else
		{
			commands.get(w[1]).execute(w[0].equals("console") ? System.out::println : players.get(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException
	{
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop"))
		{
			server.run(line);
		}
		server.plugin.onDisable();
	}
}
