package unnamed;

import com.solvarex.app.data.sync.BackgroundSyncWorker;
import com.solvarex.app.data.sync.ProgressSyncWorker;

import java.util.function.Supplier;

/**
 * The graph's providers of the workers' own factories, for the Application's worker factory
 * (Hilt's SwitchingProvider): 0 the background sync worker's, 1 the progress sync worker's.
 */
public final class SwitchingProvider implements Supplier<Object> {
    private final SingletonComponentImpl graph;
    private final int id;
    /** The background sync worker's factory, made once, so that its workers share one refresh and its lock. */
    private BackgroundSyncWorker.Factory backgroundSync;

    public SwitchingProvider(SingletonComponentImpl graph, int id) {
        this.graph = graph;
        this.id = id;
    }

    @Override
    public synchronized Object get() {
        if (id == 0) {
            if (backgroundSync == null) {
                // The database provider is asked twice, once for each DAO.
                backgroundSync = new BackgroundSyncWorker.Factory(new LibraryRefresh(graph.podcastRepositoryProvider.get(),
                        graph.databaseProvider.get().podcastDao(), graph.databaseProvider.get().playlistDao()).getFunction(),
                        new NewEpisodeNotifier(graph.context, graph.progressSyncerProvider.get()));
            }
            return backgroundSync;
        }
        // A new progress sync factory is built on every call, unlike the background one.
        return new ProgressSyncWorker.Factory(graph.outboxDrainerProvider.get());
    }
}
