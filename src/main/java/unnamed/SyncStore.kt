package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's sync preferences (files/datastore/sync.preferences_pb): first-sync state, the background sync switch. */
val Context.dataStore: DataStore<Preferences> by DataStoreDelegate("sync")

object SyncStore {
    @JvmStatic
    fun dataStore(context: Context) = context.dataStore
}
