// Stand-in for Room's RoomDatabase base (Room is not served): opens the generated "<Class>_Impl"
// on a file in the app's database folder, owns its open helper, invalidation tracker and the one
// connection (and thread) all queries of this database run on.
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public abstract class StateHolder {
    public Context context;
    public String name;
    public List<Migration> migrations;
    private OpenHelperFactory openHelper;
    private CollectorJob invalidationTracker;
    private SqlConnection connection;

    /** The single thread this database's queries and transactions run on. */
    public final CoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-db");
        thread.setDaemon(true);
        return thread;
    }));

    /** Room's coroutineScope (`a` in the first commit's close reference): cancelled when the database closes. */
    public final CoroutineScope a = CoroutineScopeKt.CoroutineScope(dispatcher);

    /** Room's connection manager (`e`): the connection and the open helper, closed when the database closes. */
    public uo1 e;

    /** Room.databaseBuilder(context, type, name).addMigrations(migrations).build() */
    public static <T extends StateHolder> T open(Context context, Class<T> type, String name, Migration... migrations) {
        // Room's builder throws on an empty or blank name; this stub accepts any name.
        StateHolder database;
        try {
            // Room looks up Outer_Inner_Impl for a nested class; this stub looks up
            // Outer$Inner_Impl.
            database = (StateHolder) (Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
        database.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        database.name = name;
        database.migrations = Arrays.asList(migrations);
        database.invalidationTracker = database.createInvalidationTracker();
        database.openHelper = database.createOpenHelper();
        database.e = new uo1(database::dropConnection, database.openHelper::close);
        return type.cast(database);
    }

    public abstract CollectorJob createInvalidationTracker();

    public abstract OpenHelperFactory createOpenHelper();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getDaoClassMap();

    public final OpenHelperFactory getOpenHelper() {
        return openHelper;
    }

    public final CollectorJob getInvalidationTracker() {
        return invalidationTracker;
    }

    /** The connection, opening (and creating or migrating) the file on first use. */
    public final synchronized SqlConnection getConnection() {
        if (connection == null) {
            connection = new SqlConnection(openHelper.getWritableDatabase());
        }
        return connection;
    }

    /** Stops the invalidation tracker before a close (`g()`); the stand-in's tracker holds nothing to release. */
    public final void g() {
    }

    private synchronized void dropConnection() {
        connection = null;
    }

    public final void close() {
        openHelper.close();
    }
}
