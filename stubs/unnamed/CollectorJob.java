// Stand-in for Room's InvalidationTracker (Room is not served): temp triggers log writes to the
// watched tables; after each write or transaction refresh() turns the logged tables into new
// versions, which the query flows (DBUtil.observe) re-run on.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CollectorJob {
    public final StateHolder database;
    public final String[] tables;
    private final Map<String, MutableStateFlow<Integer>> versions = new HashMap<>();

    /**
     * Ignores shadowTables and viewTables, so a view name is not mapped to its tables as Room maps
     * it.
     */
    public CollectorJob(StateHolder database, Map shadowTables, Map viewTables, String... tables) {
        this.database = database;
        this.tables = tables;
        for (String table : tables) {
            versions.put(table, StateFlowKt.MutableStateFlow(0));
        }
    }

    /** Called when the file is opened: the log table and three triggers for each watched table. */
    void install(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int i = 0; i < tables.length; i++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + i + ", 0)");
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[i] + "_" + operation
                        + "` AFTER " + operation + " ON `" + tables[i] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + i + " AND invalidated = 0; END");
            }
        }
    }

    /** The change count of a table, for flows to watch. */
    public StateFlow<Integer> version(String table) {
        MutableStateFlow<Integer> version = versions.get(table);
        if (version == null) {
            throw new IllegalArgumentException("There is no table with name " + table);
        }
        return version;
    }

    /** Bumps the version of every table written since the last refresh (outside a transaction). */
    public void refresh() {
        SQLiteDatabase db = database.getConnection().database;
        if (db.inTransaction()) {
            return;
        }
        List<Integer> changed = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null)) {
            while (cursor.moveToNext()) {
                changed.add(cursor.getInt(0));
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        for (int id : changed) {
            MutableStateFlow<Integer> version = versions.get(tables[id]);
            version.setValue(version.getValue() + 1);
        }
    }
}
