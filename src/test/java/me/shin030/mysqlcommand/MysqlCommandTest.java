package me.shin030.mysqlcommand;

import static org.junit.Assert.*;

import java.io.*;
import java.sql.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MysqlCommandTest {
	@Test
	public void joinRunsAndDeletesRows() throws Exception {
		Bukkit.main(null);
		Connection db = DriverManager.getConnection("jdbc:mysql://localhost/mc", "root", "1234");
		db.createStatement().execute("CREATE OR REPLACE TABLE YOURTABLE (balance TEXT)");
		PreparedStatement insert = db.prepareStatement("INSERT INTO YOURTABLE VALUES (?), (?)");
		insert.setString(1, "say a");
		insert.setString(2, "say b");
		insert.executeUpdate();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		assertEquals("say a\n/say a\n/time world\nsay b\n/say b\n/time world\n", out.toString());
		assertFalse(db.createStatement().executeQuery("SELECT * FROM YOURTABLE").next());
	}
}
