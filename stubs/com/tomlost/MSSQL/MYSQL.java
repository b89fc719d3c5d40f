// Replacement of the MYSQL class of the B4A library com.tomlost.MSSQL: a MySQL / MariaDB database reached through the
// MariaDB JDBC driver (org.mariadb.jdbc:mariadb-java-client).
package com.tomlost.MSSQL;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import anywheresoftware.b4a.BA;

public class MYSQL {
    private String url;
    private final Properties props = new Properties();
    private Connection connection;

    /** The server (host or host:port), database, user and password; the connection is made when first needed. */
    public void setDatabase(String host, String database, String user, String password) {
        close();
        url = "jdbc:mariadb://" + host + "/" + database;
        props.setProperty("user", user);
        props.setProperty("password", password);
        props.setProperty("connectTimeout", "10000");
    }

    /** Runs a statement that returns no rows; a failure throws. */
    public void ExecuteNonQuery(String sql) throws SQLException {
        Jdbc.execute(connection(), sql);
    }

    /** Runs a query: entry 0 the column names, then one list per row (NULL cells as null). */
    public java.util.List<Object> Query(String sql) throws SQLException {
        return Jdbc.rows(connection(), sql);
    }

    /** The database's tables (SHOW TABLES): entry 0 the column name, then one list per table; null when unreachable. */
    public java.util.List<Object> TableList() {
        try {
            return Jdbc.rows(connection(), "SHOW TABLES");
        } catch (SQLException e) {
            BA.LogInfo("MYSQL.TableList: " + e);
            return null;
        }
    }

    private Connection connection() throws SQLException {
        if (connection == null || !connection.isValid(5)) {
            close();
            connection = new org.mariadb.jdbc.Driver().connect(url, props);
        }
        return connection;
    }

    private void close() {
        try {
            if (connection != null) connection.close();
        } catch (SQLException e) {
            // already gone
        }
        connection = null;
    }
}
