package unnamed

import android.content.Context
import com.solvarex.app.data.sync.ProgressSyncWorker
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sync state kept across runs: whether a first library sync has completed. */
class SyncController(val context: Context) {
    /**
     * This is false until the key is written, which includes a fresh install.
     */
    val firstSyncCompleted: Flow<Boolean> = context.dataStore.data.map { it[FIRST_SYNC_COMPLETED_KEY] ?: false }

    /**
     * Progress was just stored (PlaybackSyncer), or the library synced: the progress sync pushes the outbox once the
     * network allows, then merges the server's progress.
     */
    fun onFlushed() = ProgressSyncWorker.enqueue(context)

    companion object {
        // This key lives in the same "sync" preferences store as the background sync switch.
        val FIRST_SYNC_COMPLETED_KEY = booleanPreferencesKey("first_sync_completed")
    }
}
