// Stand-in for Datatransport's SQLiteEventStore (not served): pending events in SQLite, in the
// tables transport_contexts (_id, backend_name) and events (_id, context_id, payload).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function1;

public final class EventStore {
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase writableDatabase() {
        return database;
    }

    /** The row id of the context, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, ContextRef context) {
        // Matches on backend name only; Datatransport's query also matches priority and extras.
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the work on the database in one transaction and returns its result. */
    public Object query(Function1 work) {
        database.beginTransaction();
        try {
            Object result = work.invoke(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
