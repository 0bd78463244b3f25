// Stand-in for the Bukkit API.
package org.bukkit.event.weather;

public class WeatherChangeEvent
{
	final boolean rain;
	public boolean cancelled;

	/**
	 * Takes no World, unlike Bukkit.
	 */
	public WeatherChangeEvent(boolean rain)
	{
		this.rain = rain;
	}

	public boolean toWeatherState()
	{
		return rain;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
