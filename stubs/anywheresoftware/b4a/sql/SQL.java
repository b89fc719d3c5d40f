// Replacement of the B4A SQL library (anywheresoftware.b4a.sql.SQL): an SQLite database file through
// android.database.sqlite, and CursorWrapper, its query results read by column name.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName (created when createIfNecessary), closing the database this object had open. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        Close();
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    /** True while a database is open. */
    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void Close() {
        if (db != null && db.isOpen()) db.close();
        db = null;
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** The statement with its '?' bound to the list's values in order. */
    public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    /** A query's rows; columns are found by name, case-insensitively as SQLite names them. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        private int column(String name) {
            Cursor c = getObject();
            int i = c.getColumnIndex(name);
            if (i >= 0) return i;
            String[] names = c.getColumnNames();
            for (i = 0; i < names.length; i++) if (names[i].equalsIgnoreCase(name)) return i;
            throw new IllegalArgumentException("No column named " + name);
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        /** The value as text; null for SQL NULL. */
        public String GetString(String column) {
            return getObject().getString(column(column));
        }

        /** The value as a whole number; 0 for SQL NULL. */
        public int GetInt(String column) {
            return getObject().getInt(column(column));
        }

        /** The value as a number; 0.0 for SQL NULL (callers unbox it at once, e.g. a SUM over no rows). */
        public Double GetDouble(String column) {
            int i = column(column);
            return getObject().isNull(i) ? 0.0 : getObject().getDouble(i);
        }

        public void Close() {
            getObject().close();
        }
    }
}
