/*
 * Pins every loaded world's clock to time 1000 on a repeating timer and cancels any weather change
 * that would start rain, so worlds stay in clear daytime.
 */
package me.renbevia.JairoTempo;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class JairoTime extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        getLogger().info("Ligado By ExampleDev");
        // Passing this object as both listener and owning plugin lets onWeatherChange receive
        // events.
        getServer().getPluginManager().registerEvents(this,this);
        // First run after 20 ticks, then every 9600 ticks (8 minutes at 20 ticks per second); time
        // advances normally between resets.
        getServer().getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run() {
                for (World w : getServer().getWorlds()) {
                    w.setTime(1000L);
                }
            }
        }, 20L, 9600L);
    }
    @EventHandler
    private void onWeatherChange(WeatherChangeEvent e) {
        // True means rain is starting; changes back to clear weather are not cancelled.
        if (e.toWeatherState()) {
            e.setCancelled(true);
        }
    }
    @Override
    public void onDisable() {
        getLogger().info("Desligado By ExampleDev");
    }
}
