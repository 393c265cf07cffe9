package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The debug settings (Settings > About) in the "debug_prefs" store: the debug-logging switch,
 * off until turned on. The Application copies [debugLogging] into DebugFlags.logging.
 */
class DebugPreferences(val context: Context) {
    /**
     * A missing key reads as false. distinctUntilChanged stops edits to other keys in the store
     * from emitting the same value again.
     */
    val debugLogging: Flow<Boolean> =
        dataStore(context).data.map { it[HEADER_NAME] ?: false }.distinctUntilChanged()

    companion object {
        /** The debug-logging key. */
        @JvmField
        val HEADER_NAME: Preferences.Key<Boolean> = booleanPreferencesKey("debug_logging")

        // Held in the companion object, so every DebugPreferences instance goes through this one
        // delegate.
        private val delegate = DataStoreDelegate("debug_prefs")

        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> = delegate.getValue(context, null)
    }
}
