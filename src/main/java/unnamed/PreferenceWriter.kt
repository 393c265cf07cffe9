package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.ColorHolder as CoroutineBridge
import unnamed.metadataDataStore as dataStore

/**
 * Case 0 loads both stored values into the bridge's state; case 1 stores [value] under the primary
 * key and any other case under the secondary key.
 */
class PreferenceWriter(
    val bridge: CoroutineBridge,
    var value: String = "",
    val caseId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val store = bridge.store
                // Each flow is read once, so the state reflects a single snapshot rather than
                // ongoing updates.
                val primary = store.primaryValues.first()
                val secondary = store.secondaryValues.first()
                bridge.state.update {
                    // A missing secondary value becomes an empty string, while the primary is
                    // passed as read.
                    it.copy(primary, secondary ?: "", false)
                }
            }
            // Only the chosen key is written. The other stored value is left as it is.
            1 -> bridge.store.context.dataStore.edit { it[PreferenceStore.primaryKey] = value }
            else -> bridge.store.context.dataStore.edit { it[PreferenceStore.secondaryKey] = value }
        }
    }
}
