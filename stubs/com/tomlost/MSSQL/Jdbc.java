// Helper of the MSSQL/MYSQL replacements (com.tomlost.MSSQL): runs statements over a JDBC connection.
package com.tomlost.MSSQL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

final class Jdbc {
    private Jdbc() {
    }

    static void execute(Connection c, String sql) throws SQLException {
        try (Statement s = c.createStatement()) {
            s.execute(sql);
        }
    }

    /** Entry 0: the column names; entries 1..n: each row as a list of its values as text. */
    static java.util.List<Object> rows(Connection c, String query) throws SQLException {
        java.util.List<Object> rows = new ArrayList<Object>();
        try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
            ResultSetMetaData md = rs.getMetaData();
            java.util.List<Object> names = new ArrayList<Object>();
            for (int i = 1; i <= md.getColumnCount(); i++) names.add(md.getColumnLabel(i));
            rows.add(names);
            while (rs.next()) {
                java.util.List<Object> row = new ArrayList<Object>();
                for (int i = 1; i <= md.getColumnCount(); i++) row.add(rs.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }
}
