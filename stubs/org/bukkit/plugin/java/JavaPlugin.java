// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.logging.Logger;
import org.bukkit.Server;

public abstract class JavaPlugin
{
	final Properties defaults = new Properties();
	final Properties config = new Properties(defaults);
	Server server;
	File configFile;

	public void init(Server server, File dataFolder) throws Exception
	{
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		// Parses config.yml as flat Java properties, not as YAML like Bukkit.
		defaults.load(getClass().getResourceAsStream("/config.yml"));
		if (configFile.exists())
		{
			try (FileReader in = new FileReader(configFile))
			{
				config.load(in);
			}
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer()
	{
		return server;
	}

	public Logger getLogger()
	{
		return Logger.getLogger(getDataFolder().getName());
	}

	public File getDataFolder()
	{
		return configFile.getParentFile();
	}

	/**
	 * Returns the plugin itself, unlike Bukkit, which returns a FileConfiguration.
	 */
	public JavaPlugin getConfig()
	{
		return this;
	}

	public JavaPlugin options()
	{
		return this;
	}

	public void copyDefaults(boolean copy)
	{
		if (copy)
		{
			defaults.forEach(config::putIfAbsent);
		}
	}

	public boolean getBoolean(String path)
	{
		return Boolean.parseBoolean(config.getProperty(path));
	}

	public void saveConfig()
	{
		try (PrintWriter out = new PrintWriter(configFile))
		{
			config.forEach((key, value) -> out.println(key + ": " + value));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
