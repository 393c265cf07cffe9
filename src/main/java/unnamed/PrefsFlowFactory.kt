package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A playback setting read from the stored preferences and snapped to its allowed options:
 * [kind] 0 skip back (15 s if unset or not allowed), 1 skip forward (30 s), 2 default speed,
 * 3 mark-played threshold.
 */
class PrefsFlowFactory(
    private val source: Flow<Preferences>,
    private val prefs: PlaybackPrefs,
    private val kind: Int,
) : Flow<Any> {
    /**
     * DataStore emits on every preferences change, including changes to other keys, and nothing
     * here drops repeats, so collectors may get the same value several times.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = source.map {
        when (kind) {
            0 -> PlaybackPrefs.matchSkipSeconds(prefs, it[PlaybackPrefs.SKIP_BACK_SECONDS_KEY], 15)
            1 -> PlaybackPrefs.matchSkipSeconds(prefs, it[PlaybackPrefs.SKIP_FORWARD_SECONDS_KEY], 30)
            2 -> PlaybackPrefs.matchSpeed(prefs, it[PlaybackPrefs.DEFAULT_SPEED_KEY])
            else -> PlaybackPrefs.matchVolumeBoost(prefs, it[PlaybackPrefs.MARK_PLAYED_THRESHOLD_KEY])
        }
    }.collect(collector)
}
