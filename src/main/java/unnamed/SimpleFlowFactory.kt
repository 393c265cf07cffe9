package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A playback switch read from the stored preferences: [kind] 3 default silence skip (on if unset),
 * 4 default volume boost (off), 5 autoplay next (on).
 */
class SimpleFlowFactory(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Boolean> {
    /**
     * Each collect maps the store afresh. It emits on every preferences change, even when this
     * switch is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.map {
        when (kind) {
            3 -> it[PlaybackPrefs.DEFAULT_SILENCE_SKIP_KEY] ?: true
            4 -> it[PlaybackPrefs.DEFAULT_VOLUME_BOOST_KEY] ?: false
            else -> it[PlaybackPrefs.AUTOPLAY_NEXT_KEY] ?: true
        }
    }.collect(collector)
}
