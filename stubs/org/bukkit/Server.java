// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	final World world = new World();
	final List<Listener> listeners = new ArrayList<>();
	final List<Runnable> tasks = new ArrayList<>();

	public List<World> getWorlds()
	{
		return List.of(world);
	}

	/**
	 * Returns the server itself, which takes registerEvents, unlike Bukkit, whose plugin manager
	 * is a separate object.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public Server getScheduler()
	{
		return this;
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		long[] wait = {delay};
		tasks.add(() ->
		{
			if (--wait[0] <= 0)
			{
				task.run();
				wait[0] = period;
			}
		});
	}

	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		new File("plugins").mkdir();
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File("plugins", yml.getProperty("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String word;
		while (in.hasNext() && !(word = in.next()).equals("stop"))
		{
			if (word.equals("tick"))
			{
				for (int n = in.nextInt(); n > 0; n--)
				{
					server.world.time++;
					server.tasks.forEach(Runnable::run);
				}
				System.out.println("world time " + server.world.time);
			}
			else if (word.matches("rain|clear"))
			{
				WeatherChangeEvent event = new WeatherChangeEvent(word.equals("rain"));
				for (Listener listener : server.listeners)
				{
					// Every annotated declared method gets the weather event whatever its
					// parameter type, unlike Bukkit, which dispatches by the handler's declared
					// event class.
					for (Method method : listener.getClass().getDeclaredMethods())
					{
						if (method.isAnnotationPresent(EventHandler.class))
						{
							method.setAccessible(true);
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(word + (event.cancelled ? " is cancelled" : " goes through"));
			}
		}
		plugin.onDisable();
	}
}
