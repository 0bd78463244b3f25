/*
 * Bukkit plugin that pins every loaded world at time 6000 by resetting it on a repeating task, and
 * can cancel weather turning to rain. onEnable writes default config when config.yml is absent,
 * reads the removeweather flag, registers the weather listener, then starts the task.
 */
package me.renbevia.JairoTime;

import java.io.File;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class JairoTime extends JavaPlugin implements Listener
{
	Boolean removeWeather;

	@Override
	public void onEnable() 
	{

        File fileconfig = new File(getDataFolder(), "config.yml");

        if (!getDataFolder().exists())
        {
            getDataFolder().mkdir();
            if (!fileconfig.exists())
            {
                getConfig().options().copyDefaults(true);
                saveConfig();
            }
        }

        else
        {
            if (!fileconfig.exists()) 
            {
                getConfig().options().copyDefaults(true);
                saveConfig();
            }
        }

        // Read once at enable, so config edits only apply after the plugin re-enables.
        removeWeather = getConfig().getBoolean("removeweather");

		getServer().getPluginManager().registerEvents(this, this);
		
		// Zero delay and zero period: Bukkit treats this as repeating every tick.
		getServer().getScheduler().runTaskTimer(this, new Runnable() 
		{
			@Override
			public void run() 
			{
				for(World w : getServer().getWorlds()) 
				{
					w.setTime(6000);
				}
			}
			
		}, 0, 0);
	}

	@Override
	public void onDisable() 
	{
		
	}
	
	@EventHandler
	private void onWeatherChange (WeatherChangeEvent e) 
	{
		// Only changes toward rain are cancelled; weather may always clear.
		if(e.toWeatherState()) 
		{
			e.setCancelled(this.removeWeather);
		}
	}
}
