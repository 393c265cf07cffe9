/*
 * Builds the app's object graph lazily: the constructor only wires memoized suppliers, and each
 * object is made on its first get from the objects it depends on, so later gets return that same
 * instance. The database, preferences, logger and server client sit at the bottom, with the
 * download repository, playback controller, syncer and repositories built on them. Once first
 * requested, the server client keeps following the stored session for the rest of the process.
 * forApplication hands out one graph per application context, preferring the one the application
 * holds.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.solvarex.app.data.cache.db.SolvarexDatabase;

import java.io.File;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;

/**
 * The app's DI graph (Hilt's singleton component): each provider makes its object once, on first
 * use, with the objects it depends on.
 */
public final class SingletonComponentImpl {
    /**
     * Graph for an application that holds none of its own; read and replaced only inside the
     * synchronized forApplication.
     */
    private static SingletonComponentImpl processGraph;

    public final Context context;
    /**
     * Suppliers.memoize runs its lambda on the first get only and caches the result, and Guava
     * makes that first call thread-safe, so concurrent callers share one instance.
     */
    public final Supplier<SolvarexDatabase> databaseProvider;
    public final Supplier<Logger2> diagnosticsProvider;
    public final Supplier<PlaybackPrefs> playbackPreferencesProvider;
    public final Supplier<ImageLoader> imageLoaderProvider;
    public final Supplier<PlayerFactory> playerFactoryProvider;
    public final Supplier<DebugPreferences> debugPreferencesProvider;
    public final Supplier<SyncScheduler> syncSchedulerProvider;
    public final Supplier<SyncController> progressSyncerProvider;
    public final Supplier<ExitReasonLogger> exitReasonProvider;
    public final Supplier<ServerConfig> plexTokenSourceProvider;
    public final Supplier<SettingsRepository> libraryServerProvider;
    public final Supplier<OutboxDrainer> outboxDrainerProvider;
    public final SwitchingProvider progressSyncWorkerProvider;
    public final SwitchingProvider backgroundSyncWorkerProvider;
    public final Supplier<DownloadRepository> downloadRepositoryProvider;
    public final Supplier<PlaybackController> playbackControllerProvider;
    public final Supplier<PlaybackSyncer> syncerProvider;
    public final Supplier<PlaybackSyncer> episodeSyncerProvider;
    public final Supplier<PodcastRepository> podcastRepositoryProvider;
    public final Supplier<DownloadCoordinator> autoDownloadProvider;
    public final Supplier<PlaylistRepository> playlistRepositoryProvider;

    /**
     * Nothing is created here. A lambda may name only providers assigned above it, since Java
     * rejects reading a blank final field by simple name before it is definitely assigned, so keep
     * that order when adding providers.
     */
    public SingletonComponentImpl(Context context) {
        this.context = context;
        this.databaseProvider = Suppliers.memoize(() -> StateHolder.open(context, SolvarexDatabase.class, "solvarex.db",
                SolvarexDatabase.MIGRATION_7_8, SolvarexDatabase.MIGRATION_8_9, SolvarexDatabase.MIGRATION_9_10, SolvarexDatabase.MIGRATION_10_11));
        this.diagnosticsProvider = Suppliers.memoize(() -> new Logger2(context));
        this.playbackPreferencesProvider = Suppliers.memoize(() -> new PlaybackPrefs(context));
        this.imageLoaderProvider = Suppliers.memoize(() -> new ImageLoader(context, new OkHttpClient()));
        // The signed-in server's token, which the app's HTTP clients send (the player's streams too).
        this.plexTokenSourceProvider = Suppliers.memoize(ServerConfig::new);
        // PlexHttp.okHttp gets the one memoized ServerConfig, the same object
        // libraryServerProvider hands to PlexClient.
        this.playerFactoryProvider = Suppliers.memoize(() -> new PlayerFactory(context,
                new PlayerMediaSourceFactory(PlexHttp.okHttp(plexTokenSourceProvider.get()), "SolvaRex/1.6.0"),
                playbackPreferencesProvider.get(), diagnosticsProvider.get()));
        this.debugPreferencesProvider = Suppliers.memoize(() -> new DebugPreferences(context));
        this.syncSchedulerProvider = Suppliers.memoize(() -> new SyncScheduler(context));
        this.progressSyncerProvider = Suppliers.memoize(() -> new SyncController(context));
        this.exitReasonProvider = Suppliers.memoize(() -> new ExitReasonLogger(context, diagnosticsProvider.get()));
        // The first get builds the server client and starts the session collection below; later
        // gets return that same DelegatingProvider without starting another.
        this.libraryServerProvider = Suppliers.memoize(() -> {
            ServerConfig config = plexTokenSourceProvider.get();
            SessionStore sessions = new SessionStore(context);
            // Both get calls return the one ServerConfig, so the HTTP client, PlexClient and
            // AuthStore share it.
            DelegatingProvider server = new DelegatingProvider(new PlexClient(PlexHttp.INSTANCE.client(plexTokenSourceProvider.get()), config, sessions));
            // The saved session is restored at start and followed (MultiSuspendLambda case 0): the client is pointed at its
            // server, and loses the token once signed out.
            FlowKt.launchIn(FlowKt.onEach(sessions.sessionFlow, new MultiSuspendLambda(new AuthStore(config, server), null, 0)), GlobalScope.INSTANCE);
            return server;
        });
        // Gets its own SessionStore instance, not the one built inside libraryServerProvider.
        this.outboxDrainerProvider = Suppliers.memoize(() -> new OutboxDrainer(databaseProvider.get().queueDao(), libraryServerProvider.get(), new SessionStore(context)));
        // Not memoized here: each SwitchingProvider is given this graph and its index, 1 and 0.
        this.progressSyncWorkerProvider = new SwitchingProvider(this, 1);
        this.backgroundSyncWorkerProvider = new SwitchingProvider(this, 0);
        this.downloadRepositoryProvider = Suppliers.memoize(() -> {
            // The app's download manager (the one AudioDownloadService hands requests to); episodes download from the
            // signed-in server with its token, the one PlexClient sends (set at sign-in and restored at start).
            PlexClient plex = ((DelegatingProvider) libraryServerProvider.get()).delegate;
            // The interceptor reads plex.getToken() on every request, so a token set after this
            // client is built still applies; an empty token sends the request unchanged, otherwise
            // an X-Plex-Token header is added.
            DownloadHandler handler = DownloadHandler.get(context, app -> new DownloadClient(FileStore.forDownloads(app),
                    new OkHttpClient.Builder().addInterceptor(chain -> plex.getToken().isEmpty() ? chain.proceed(chain.request())
                            : chain.proceed(chain.request().newBuilder().header("X-Plex-Token", plex.getToken()).build())).build()));
            return new DownloadRepository(context, handler, new DownloadSession(handler), new DownloadSettings(context), libraryServerProvider.get(),
                    databaseProvider.get().playlistDao());
        });
        // The first get also builds the player factory, download repository and outbox drainer,
        // with everything those need in turn.
        this.playbackControllerProvider = Suppliers.memoize(() -> new PlaybackController(context, playerFactoryProvider.get(), databaseProvider.get().episodeDao(),
                databaseProvider.get().queueDao(), playbackPreferencesProvider.get(), diagnosticsProvider.get(), downloadRepositoryProvider.get(),
                outboxDrainerProvider.get()));
        this.syncerProvider = Suppliers.memoize(() -> new PlaybackSyncer(playbackControllerProvider.get(), databaseProvider.get().queueDao(),
                playbackPreferencesProvider.get(), new ConnectivityMonitor(context), outboxDrainerProvider.get(), progressSyncerProvider.get(),
                diagnosticsProvider.get()));
        // Same supplier object, so both fields yield the one PlaybackSyncer.
        this.episodeSyncerProvider = syncerProvider;
        this.podcastRepositoryProvider = Suppliers.memoize(() -> {
            SolvarexDatabase db = databaseProvider.get();
            return new PodcastRepository(libraryServerProvider.get(), db, db.podcastDao(), db.playlistDao(), db.queueDao(), db.playlistItemDao(),
                    new UserPreferenceStore(context));
        });
        this.autoDownloadProvider = Suppliers.memoize(() -> {
            SolvarexDatabase db = databaseProvider.get();
            DownloadRepository downloads = downloadRepositoryProvider.get();
            // The same DownloadSettings goes to both AutoDownloader and the coordinator; this also
            // builds the podcast repository on first use.
            return new DownloadCoordinator(new AutoDownloader(downloads, db.podcastDao(), db.playlistDao(), downloads.getSettings()),
                    podcastRepositoryProvider.get(), downloads.getSettings(), downloads, db.playlistDao(), context);
        });
        this.playlistRepositoryProvider = Suppliers.memoize(() -> {
            SolvarexDatabase db = databaseProvider.get();
            return new PlaylistRepository(libraryServerProvider.get(), db.mediaProgressDao(), db.playlistDao(), db.queueDao(), db.playlistItemDao());
        });
    }

    /** The application's graph: its own when it holds one, else one an application (a process). */
    public static synchronized SingletonComponentImpl forApplication(Context application) {
        // The cast assumes the held component is a SingletonComponentImpl; any other type fails
        // with ClassCastException.
        if (application instanceof GeneratedComponentSource) {
            // The app's own graph (SolvaRexApplication holds it): one PlexClient, whose chosen library the playlists use too.
            return (SingletonComponentImpl) ((GeneratedComponentSource) application).generatedComponent();
        }
        // The check compares references: two calls with the same application return one graph,
        // while a different Context instance replaces it with a fresh graph whose objects are all
        // rebuilt on first use.
        if (processGraph == null || processGraph.context != application) {
            processGraph = new SingletonComponentImpl(application);
        }
        return processGraph;
    }
}
