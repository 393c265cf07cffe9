package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.solvarex.app.data.cache.db.SolvarexDatabase;

import okhttp3.OkHttpClient;

/**
 * The app's DI graph (Hilt's singleton component): each provider makes its object once, on first
 * use, with the objects it depends on.
 */
public final class SingletonComponentImpl {
    private static SingletonComponentImpl processGraph;

    public final Context context;
    public final Supplier<SolvarexDatabase> databaseProvider;
    public final Supplier<Logger2> diagnosticsProvider;
    public final Supplier<PlaybackPrefs> playbackPreferencesProvider;
    public final Supplier<ImageLoader> imageLoaderProvider;
    public final Supplier<PlayerFactory> playerFactoryProvider;
    public final Supplier<DebugPreferences> debugPreferencesProvider;
    public final Supplier<SyncScheduler> syncSchedulerProvider;
    public final Supplier<SyncController> progressSyncerProvider;
    public final Supplier<ExitReasonLogger> exitReasonProvider;

    public SingletonComponentImpl(Context context) {
        this.context = context;
        this.databaseProvider = Suppliers.memoize(() -> StateHolder.open(context, SolvarexDatabase.class, "solvarex.db",
                SolvarexDatabase.MIGRATION_7_8, SolvarexDatabase.MIGRATION_8_9, SolvarexDatabase.MIGRATION_9_10, SolvarexDatabase.MIGRATION_10_11));
        this.diagnosticsProvider = Suppliers.memoize(() -> new Logger2(context));
        this.playbackPreferencesProvider = Suppliers.memoize(() -> new PlaybackPrefs(context));
        this.imageLoaderProvider = Suppliers.memoize(() -> new ImageLoader(context, new OkHttpClient()));
        this.playerFactoryProvider = Suppliers.memoize(() -> new PlayerFactory(context, new PlayerMediaSourceFactory("SolvaRex/1.6.0"),
                playbackPreferencesProvider.get(), diagnosticsProvider.get()));
        this.debugPreferencesProvider = Suppliers.memoize(() -> new DebugPreferences(context));
        this.syncSchedulerProvider = Suppliers.memoize(() -> new SyncScheduler(context));
        this.progressSyncerProvider = Suppliers.memoize(() -> new SyncController(context));
        this.exitReasonProvider = Suppliers.memoize(() -> new ExitReasonLogger(context, diagnosticsProvider.get()));
    }

    /** The graph of an application that does not hold one itself: one an application (a process). */
    public static synchronized SingletonComponentImpl forApplication(Context application) {
        if (processGraph == null || processGraph.context != application) {
            processGraph = new SingletonComponentImpl(application);
        }
        return processGraph;
    }
}
