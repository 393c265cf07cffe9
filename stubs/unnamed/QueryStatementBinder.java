// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: binds arguments on Android's SQLiteQuery.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public final class QueryStatementBinder implements StatementBinder {
    private final SQLiteProgram program;

    public QueryStatementBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * Takes the value before the index, unlike FrameworkSQLiteProgram.bindDouble(index, value).
     */
    @Override
    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
