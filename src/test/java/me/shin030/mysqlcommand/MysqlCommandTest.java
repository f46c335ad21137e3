/*
 * Runs the plugin through the stub server against a local MySQL table, then checks the printed
 * output, that the seeded rows were deleted and that a config was saved.
 */
package me.shin030.mysqlcommand;

import static org.junit.Assert.*;

import java.io.*;
import java.sql.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MysqlCommandTest {
	@Test
	public void firstJoinRunsAndDeletesRows() throws Exception {
		File config = new File("plugins/MysqlCommand/config.yml");
		config.delete();
		Connection db = DriverManager.getConnection("jdbc:mysql://localhost/mc", "root", "1234");
		// Builds a two-row table whose balance column holds a and b.
		PreparedStatement table = db.prepareStatement("CREATE OR REPLACE TABLE YOURTABLE SELECT ? balance UNION SELECT ?");
		table.setString(1, "a");
		table.setString(2, "b");
		table.execute();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		assertEquals("a\n/a\n/time world\nb\n/b\n/time world\n", out.toString());
		assertFalse(db.createStatement().executeQuery("SELECT * FROM YOURTABLE").next());
		assertTrue(config.exists());
	}
}
