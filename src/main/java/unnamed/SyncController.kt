package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sync state kept across runs: whether a first library sync has completed. */
class SyncController(val context: Context) {
    val firstSyncCompleted: Flow<Boolean> = context.dataStore.data.map { it[FIRST_SYNC_COMPLETED_KEY] ?: false }

    companion object {
        val FIRST_SYNC_COMPLETED_KEY = booleanPreferencesKey("first_sync_completed")
    }
}
