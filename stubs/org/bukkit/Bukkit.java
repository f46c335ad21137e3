// Bukkit server stand-in; main starts it.
package org.bukkit;

import java.util.Properties;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private static Listener listener;

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getConsoleSender() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public void sendMessage(String text) {
		System.out.println(text);
	}

	/**
	 * Only prints the command after a slash, unlike Bukkit, which runs it.
	 */
	public void dispatchCommand(Bukkit sender, String command) {
		System.out.println("/" + command);
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
		for (java.lang.reflect.Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.invoke(listener, new PlayerJoinEvent());
			}
		}
	}
}
