// Stand-in for Datatransport's event store lambdas (not served): kind 28, the one its callers use,
// loads the payloads of the events stored for the context.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class EventsForContext implements Function1 {
    private final ContextRef context;

    public EventsForContext(int kind, EventStore store, ContextRef context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        ArrayList<byte[]> events = new ArrayList<>();
        Long contextId = EventStore.findContextId(database, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.rawQuery("SELECT payload FROM events WHERE context_id = ?", new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                events.add(cursor.getBlob(0));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
