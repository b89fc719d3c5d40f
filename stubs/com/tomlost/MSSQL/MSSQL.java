// Replacement of the MSSQL class of the B4A library com.tomlost.MSSQL: a Microsoft SQL Server database reached through
// the jTDS JDBC driver (net.sourceforge.jtds:jtds). The system property mssql.port, when set, is the port of a server
// named without one (the tests' SQL Server stand-in); else jTDS's own, 1433.
package com.tomlost.MSSQL;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import anywheresoftware.b4a.BA;

public class MSSQL {
    private String url;
    private final Properties props = new Properties();
    private Connection connection;

    /**
     * The server (host, host:port or host\instance), database, user and password; the connection is made when first
     * needed.
     */
    public void setDatabase(String host, String database, String user, String password) {
        close();
        int slash = host.indexOf('\\');
        String server = slash < 0 ? host : host.substring(0, slash);
        if (System.getProperty("mssql.port") != null && server.indexOf(':') < 0) server += ":" + System.getProperty("mssql.port");
        url = "jdbc:jtds:sqlserver://" + server + "/" + database + (slash < 0 ? "" : ";instance=" + host.substring(slash + 1))
                + ";loginTimeout=10";
        props.setProperty("user", user);
        props.setProperty("password", password);
    }

    /** Runs a statement that returns no rows; a failure throws. The flag (true at every call site) changes nothing. */
    public void ExecuteNonQuery(String sql, boolean flag) throws SQLException {
        try {
            Jdbc.execute(connection(), sql);
        } catch (SQLException e) {
            close();
            throw e;
        }
    }

    /** Runs a query: entry 0 the column names, then one list per row (NULL cells as null). */
    public java.util.List<Object> Query(String sql) throws SQLException {
        return Jdbc.rows(connection(), sql);
    }

    /**
     * The database's tables and views (INFORMATION_SCHEMA.TABLES by name): entry 0 the column names (TABLE_CATALOG,
     * TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE), then one list per table; null when the server is unreachable.
     */
    public java.util.List<Object> TableList() {
        try {
            return Jdbc.rows(connection(), "SELECT * FROM INFORMATION_SCHEMA.TABLES ORDER BY TABLE_NAME");
        } catch (SQLException e) {
            close();
            BA.LogInfo("MSSQL.TableList: " + e);
            return null;
        }
    }

    /** The open connection, else a new one (jTDS has no isValid: a failed statement closes it instead). */
    private Connection connection() throws SQLException {
        if (connection == null || connection.isClosed()) {
            connection = new net.sourceforge.jtds.jdbc.Driver().connect(url, props);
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
