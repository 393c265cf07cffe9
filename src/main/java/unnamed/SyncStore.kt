package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The app's sync preferences (files/datastore/sync.preferences_pb): first-sync state, the background sync switch. */
val Context.dataStore: DataStore<Preferences> by DataStoreDelegate("sync")

/**
 * A missing key means on: StartupTask reads an absent value as true.
 */
object SyncStore {
    /** The background sync switch (Settings > Media sources), on until turned off. */
    @JvmField
    val BACKGROUND_SYNC_KEY = booleanPreferencesKey("background_sync_enabled")

    // Java callers reach the Context extension through this.
    @JvmStatic
    fun dataStore(context: Context) = context.dataStore
}
