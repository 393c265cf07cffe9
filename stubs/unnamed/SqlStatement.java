// Stand-in for androidx.sqlite's SQLiteStatement (androidx.sqlite is not served): one prepared
// statement over android.database.sqlite. Values are bound by type; the first step() runs it: a
// statement that returns rows opens a cursor, any other one is executed at once.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public class SqlStatement implements AutoCloseable {
    public final SQLiteDatabase database;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindText(int index, String value) { bind(index, value); }

    public void bindLong(int index, long value) { bind(index, value); }

    public void bindDouble(int index, double value) { bind(index, value); }

    public void bindBlob(int index, byte[] value) { bind(index, value); }

    public void bindNull(int index) { bind(index, null); }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof String) {
                program.bindString(i + 1, (String) value);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else {
                program.bindBlob(i + 1, (byte[]) value);
            }
        }
    }

    private boolean returnsRows() {
        String head = sql.trim().toUpperCase();
        // The leading word decides this, where SQLite goes by the compiled statement. Text that
        // opens with a comment, or a row-returning statement of another kind, runs through
        // execute() and yields no rows.
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    /** Moves to the next row; false when there is none (always false for a statement without rows). */
    public boolean step() {
        if (cursor == null) {
            if (!returnsRows()) {
                if (!executed) {
                    try (SQLiteStatement statement = database.compileStatement(sql)) {
                        bindAll(statement);
                        statement.execute();
                    }
                    executed = true;
                }
                return false;
            }
            cursor = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor.moveToNext();
    }

    private Cursor row() {
        if (cursor == null) {
            throw new IllegalStateException("no row");
        }
        return cursor;
    }

    public String getText(int index) { return row().getString(index); }

    /** Cursor-style names the decompiled DAO lambdas (QueryDispatcher, ResultDispatcher) call: step() / getText(i). */
    public boolean next() { return step(); }

    public boolean moveToNext() { return step(); }

    public String getString(int index) { return getText(index); }

    public long getLong(int index) { return row().getLong(index); }

    public double getDouble(int index) { return row().getDouble(index); }

    public byte[] getBlob(int index) { return row().getBlob(index); }

    public boolean isNull(int index) { return row().isNull(index); }

    /** Column names are known before the first step: the query is opened for them. */
    public int getColumnCount() {
        if (cursor == null && returnsRows()) {
            step();
            cursor.moveToPosition(-1);
        }
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        getColumnCount();
        return row().getColumnName(index);
    }

    public void clearBindings() {
        args.clear();
    }

    /** Back to before the first step: the next step runs the statement again. */
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    /** True when no row is current: before the first step or after the last. */
    public boolean isNullRow() {
        return cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast();
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
