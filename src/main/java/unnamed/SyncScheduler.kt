package unnamed

import java.util.LinkedHashSet
import android.content.Context

/**
 * Holds what the background sync is scheduled with (WorkDispatcher's case 9 enqueues the periodic
 * sync and the app-start check, or cancels the periodic sync, as the Settings toggle says).
 */
class SyncScheduler(val context: Context) {
    /**
     * NetworkType.CONNECTED accepts any connected network, metered or not.
     */
    companion object {
        /** The sync needs a network, of any kind. */
        @JvmStatic
        fun syncConstraints() =
            Constraints(null, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, LinkedHashSet<Any>())
    }
}
