// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	/**
	 * Folder named from the class, not plugin.yml's name as in Bukkit.
	 */
	private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private final FileConfiguration config = new FileConfiguration();

	{
		try (Reader in = new FileReader(file)) {
			config.load(in);
		} catch (IOException e) {
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file)) {
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}
}
