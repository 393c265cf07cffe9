package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The player session's callback: holds the queue and progress stores the session reads from, and
 * the scope its work runs in (cancelled when the service ends).
 */
public final class ProgressTracker {
    /** The tracker shared by sessions that have none of their own. */
    public static final Object SHARED = new Object();

    public final QueueDao queueDao;
    public final MediaProgressRepository progressDao;
    public final Logger2 diagnostics;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public ProgressTracker(QueueDao queueDao, MediaProgressRepository progressDao, Logger2 diagnostics) {
        this.queueDao = queueDao;
        this.progressDao = progressDao;
        this.diagnostics = diagnostics;
    }
}
