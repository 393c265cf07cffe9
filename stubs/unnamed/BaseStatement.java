// Stand-in for androidx.sqlite's AndroidSQLiteStatement base (androidx.sqlite is not served): a
// statement of a DatabaseConnection that fails once closed.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class BaseStatement implements Closeable {
    public final DatabaseConnection connection;
    public final String sql;
    public boolean closed;

    protected BaseStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    protected final void throwIfClosed() {
        if (closed) {
            j63.K(21, "statement is closed");
        }
    }

    public abstract void bindBlob(int index, byte[] value);

    public abstract void bindDouble(int index, double value);

    public abstract void bindLong(int index, long value);

    public abstract void bindNull(int index);

    public abstract void bindString(int index, String value);

    @Override
    public abstract void close() throws IOException;

    public abstract boolean executeStep();

    public abstract byte[] getBlob(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract double getDouble(int index);

    public abstract long getLong(int index);

    public abstract String getStringAt(int index);

    public abstract boolean isNull(int index);

    /** A statement without rows never has a current row. */
    public boolean isNullRow() {
        throwIfClosed();
        return true;
    }

    /**
     * Only checks the statement is open and leaves bound values in place, unlike androidx.sqlite's
     * statement, which clears all bindings.
     */
    public void clearBindings() {
        throwIfClosed();
    }

    /**
     * Only checks the statement is open, unlike androidx.sqlite, where reset returns the statement
     * to its state before stepping.
     */
    public void reset() {
        throwIfClosed();
    }
}
