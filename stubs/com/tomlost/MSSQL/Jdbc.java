// Helper of the MSSQL/MYSQL replacements (com.tomlost.MSSQL): runs statements over a JDBC connection.
package com.tomlost.MSSQL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;

final class Jdbc {
    private Jdbc() {
    }

    static void execute(Connection c, String sql) throws SQLException {
        try (Statement s = c.createStatement()) {
            s.execute(sql);
        }
    }

    /**
     * Entry 0: the column names; entries 1..n: each row as a list of its values as text. A NULL number reads 0, as the
     * local file's cursor (GetDouble) gives it: the screens take the server's number cells with BA.ObjectToNumber.
     */
    static java.util.List<Object> rows(Connection c, String query) throws SQLException {
        java.util.List<Object> rows = new ArrayList<Object>();
        try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
            ResultSetMetaData md = rs.getMetaData();
            java.util.List<Object> names = new ArrayList<Object>();
            for (int i = 1; i <= md.getColumnCount(); i++) names.add(md.getColumnLabel(i));
            rows.add(names);
            while (rs.next()) {
                java.util.List<Object> row = new ArrayList<Object>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    String v = rs.getString(i);
                    row.add(v == null && number(md.getColumnType(i)) ? "0" : v);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean number(int type) {
        switch (type) {
            case Types.BIT: case Types.BOOLEAN: case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
            case Types.FLOAT: case Types.REAL: case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL: return true;
            default: return false;
        }
    }
}
