package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start schedules the periodic background sync; the Settings switch turned off cancels it. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncSwitchTest {
    @Test
    fun turningBackgroundSyncOffCancelsThePeriodicWork() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkScheduler.getInstance(app)
        awaitMain { work.workStates("solvarex.background_sync") == listOf(WorkState.ENQUEUED) }

        runBlocking { SyncStore.dataStore(app).edit { it[SyncStore.BACKGROUND_SYNC_KEY] = false } }
        awaitMain { work.workStates("solvarex.background_sync") == listOf(WorkState.CANCELLED) }
    }
}
