package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * The player session's callback (SettingsCoroutine's PlaybackResumer): holds the queue and progress
 * stores the session reads from, and the scope its work runs in (cancelled when the service ends).
 */
public final class ProgressTracker {
    /** The tracker shared by sessions that have none of their own. */
    public static final Object SHARED = new Object();

    public final QueueDao database;
    public final MediaProgressRepository resolver;
    public final Logger2 logger;
    /**
     * With the SupervisorJob, one failing child doesn't cancel the others. Work is dispatched on
     * the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public ProgressTracker(QueueDao queueDao, MediaProgressRepository progressDao, Logger2 diagnostics) {
        this.database = queueDao;
        this.resolver = progressDao;
        this.logger = diagnostics;
    }

    /**
     * Media3's Callback.onPlaybackResumption: the saved queue and where it starts (SettingsCoroutine
     * kind 2); it fails when nothing is saved.
     */
    public ListenableFuture<ItemsWithStart> onPlaybackResumption(PlaybackSession session, ControllerInfo controller, boolean isForPlayback) {
        // The future fails if the coroutine throws, and cancelling the future cancels the
        // coroutine.
        return ListenableFutureKt.<ItemsWithStart>future(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsCoroutine(this, isForPlayback, null, 2));
    }
}
