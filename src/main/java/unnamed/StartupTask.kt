package unnamed

import com.solvarex.app.SolvaRexApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The Application's other start-time tasks (the first commit's `new SuspendTask(x, null, kind)`),
 * by kind: 2 keeps DebugFlags.logging in step with the debug-logging switch; 4 keeps the
 * downloads' network requirement in step with the wifi-only setting (WorkDispatcher mode 5);
 * 21 schedules the background sync while its switch is on and cancels it when it is turned off
 * (WorkDispatcher mode 9).
 */
class StartupTask(
    private val target: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 2 and 4 have their own branches, and every other kind takes the sync branch.
        // There, a missing switch reads as on, and distinctUntilChanged keeps writes to other keys
        // in the store from running the schedule-or-cancel step again.
        when (kind) {
            2 -> (target as DebugPreferences).debugLogging.collect { DebugFlags.logging = it }
            4 -> DownloadSettings((target as DownloadRepository).context).wifiOnly.collect(WorkDispatcher(5, target))
            else -> SyncStore.dataStore(target as SolvaRexApplication).data
                .map { it[SyncStore.BACKGROUND_SYNC_KEY] ?: true }
                .distinctUntilChanged()
                .collect(WorkDispatcher(9, target))
        }
    }
}
