/*
 * Runs database-stored text as server console commands whenever a player joins. On enable it
 * writes default connection settings and both SQL strings into the config, then registers itself
 * for join events. Each join opens or reuses one shared connection, runs the configured query and
 * collects the "balance" column of every row. Each value is echoed to the console and dispatched
 * as a console command, then the configured delete statement runs.
 */
package me.shin030.mysqlcommand;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MysqlCommand  extends JavaPlugin implements Listener{
	FileConfiguration config = getConfig();
	String host =   config.getString("IP"); 
	String port =   config.getString("Port");
	String database = config.getString("DB");
	String username =   config.getString("User");
	String password = config.getString("Password");
	String sql = config.getString("SQL");
	String delsql = config.getString("DELSQL");
 
	static Connection connection;
	
	public void onEnable(){
		config.addDefault("IP", "localhost");
		config.addDefault("Port", "3306");
		config.addDefault("User", "root");
		config.addDefault("Password", "1234");
		config.addDefault("DB", "mc");
		config.addDefault("SQL","SELECT * FROM YOURTABLE LIMIT 10;");
		config.addDefault("DELSQL","DELETE FROM YOURTABLE;");
		// Copying defaults makes saveConfig write missing keys to the file while keeping values
		// already set.
		config.options().copyDefaults(true);
		saveConfig();
		
		
		
		 getServer().getPluginManager().registerEvents(this, this);
			}
		

	
			public void openConnection() throws SQLException,
			ClassNotFoundException {
		// Reuses the static connection across joins, so only a missing or closed one is replaced.
		if (connection != null && !connection.isClosed()) {
			return;
		}

		 
			Class.forName("com.mysql.jdbc.Driver");
			connection = DriverManager.getConnection("jdbc:mysql://" + config.getString("IP") + ":" + config.getString("Port") + "/" + config.getString("DB"),
					config.getString("User"), config.getString("Password"));
		}


	
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		try {	
			
			// All rows are read before anything is dispatched or the delete runs on the same
			// statement.
			ArrayList<String> commands = new ArrayList<String>();
			openConnection();
			Statement statement = connection.createStatement();
			ResultSet result = statement.executeQuery(config.getString("SQL"));
			while(result.next()){
			
				// The query must return a column named "balance", and each row's value becomes one
				// command.
				commands.add(result.getString("balance"));
		
				 
			}
			
			for(String command : commands){
				Bukkit.getConsoleSender().sendMessage(command);
				Bukkit.getServer() .dispatchCommand(Bukkit.getServer().getConsoleSender(), command);
				Bukkit.getServer() .dispatchCommand(Bukkit.getServer().getConsoleSender(), "time world");
		
			}
			
			// remove the rows that have been handled
			statement.executeUpdate(config.getString("DELSQL"));
		
		} catch (ClassNotFoundException e) {
			// Failures are only printed, so the join goes on and a failed query skips the delete.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
			}
	}

	
	
}
