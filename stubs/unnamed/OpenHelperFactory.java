// Stand-in for Room's open delegate over androidx.sqlite's open helper (neither is served): a
// SQLiteOpenHelper on the database's file that creates the schema of the subclass, runs the
// database's migrations step by step on upgrade and installs the invalidation tracker on open.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class OpenHelperFactory {
    public final StateHolder database;
    public final Context context;
    public final String name;
    public final int version;
    private SQLiteOpenHelper helper;

    protected OpenHelperFactory(StateHolder database, int version) {
        this.database = database;
        this.context = database.context;
        this.name = database.name;
        this.version = version;
    }

    /** Creates every table of the current version. */
    protected abstract void createAllTables(SQLiteDatabase db);

    public final synchronized SQLiteDatabase getWritableDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createAllTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    database.getInvalidationTracker().install(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /**
     * Only upgrades reach this. A downgrade hits SQLiteOpenHelper's default, which throws, while
     * Room also looks for downgrade migrations.
     */
    private void migrate(SQLiteDatabase db, int from, int to) {
        SqlConnection connection = new SqlConnection(db);
        while (from < to) {
            Migration step = null;
            for (Migration migration : database.migrations) {
                if (migration.startVersion == from && migration.endVersion <= to
                        && (step == null || migration.endVersion > step.endVersion)) {
                    step = migration;
                }
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            step.migrate(connection);
            from = step.endVersion;
        }
    }

    public final synchronized void close() {
        if (helper != null) {
            helper.close();
        }
    }
}
