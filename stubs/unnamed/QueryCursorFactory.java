// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase query cursor factory: binds the query's arguments
// before the cursor runs it (CompositeFactory kind 1).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final BoundQuery query;

    public QueryCursorFactory(BoundQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        return (Cursor) new CompositeFactory(1, this).invoke(db, driver, editTable, sqliteQuery);
    }

    /** Runs the query on the database with its arguments bound. */
    public Cursor query(SQLiteDatabase db) {
        return db.rawQueryWithFactory(this, query.sql, new String[0], null);
    }
}
