/*
 * Callable that queries the event store for one context, with kind choosing the query. Kind 0
 * answers whether any event row exists for the context. Any other kind returns whatever an
 * EventsForContext query yields. Each call casts the owner's store field to EventStore.
 */
package unnamed;

import java.util.concurrent.Callable;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventExistsTask implements Callable {
    public final int kind;
    public final StoreHolder owner;
    public final ContextRef context;

    public EventExistsTask(StoreHolder storeHolder, ContextRef contextRef, int kind) {
        this.kind = kind;
        this.owner = storeHolder;
        this.context = contextRef;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        StoreHolder storeHolder = this.owner;
        ContextRef contextRef = this.context;
        switch (kind) {
            case 0: {
                EventStore eventStore = (EventStore) storeHolder.store;
                SQLiteDatabase writableDatabase = eventStore.writableDatabase();
                // The id lookup and the existence check share one transaction. It is marked
                // successful only if both finish, and the finally block ends it either way.
                writableDatabase.beginTransaction();
                Boolean result;
                try {
                    Long contextId = EventStore.findContextId(writableDatabase, contextRef);
                    // When findContextId returns null, the result is false and the events query
                    // never runs.
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        Cursor query = eventStore.writableDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 caps the result at one row, so moveToNext is true exactly
                            // when some event matches.
                            result = query.moveToNext();
                        } finally {
                            query.close();
                        }
                    }
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
                return result;
            }
            default: {
                EventStore eventStore = (EventStore) storeHolder.store;
                return (Iterable) eventStore.query(new EventsForContext(28, eventStore, contextRef));
            }
        }
    }
}
