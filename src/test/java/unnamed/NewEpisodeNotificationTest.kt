package unnamed

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import com.solvarex.app.data.sync.BackgroundSyncWorker
import java.util.function.Supplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Background sync work: new episodes raise a notification with a deep link, none on the very first sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewEpisodeNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val workManager = WorkScheduler.getInstance(context)
    private var found = emptyList<EpisodeItem>()

    private fun syncFinds(vararg items: EpisodeItem): List<Notification> {
        found = items.toList()
        // Enqueued as the app-start check is; it runs by itself.
        val request = WorkRequestBuilder(BackgroundSyncWorker::class.java, 0)
            .apply { workSpec.constraints = SyncScheduler.syncConstraints() }.build()
        WorkChain(workManager, "solvarex.app_start_check", ExistingPolicy.KEEP, listOf(request), 0).enqueue().get()
        awaitMain { workManager.workStates("solvarex.app_start_check") == listOf(WorkState.SUCCEEDED) }
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    }

    private fun Notification.link() = shadowOf(contentIntent).savedIntents.last().dataString

    @Test
    fun newEpisodesNotifyWithDeepLinksButNotOnTheFirstSync() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifier = NewEpisodeNotifier(context, SyncController(context))
        workManager.configuration.workerFactory = DelegatingWorkerFactory(
            mapOf(BackgroundSyncWorker::class.java.name to Supplier { BackgroundSyncWorker.Factory({ found }, notifier) }),
        )

        // The first sync imports the library: nothing is posted.
        assertEquals(0, syncFinds(EpisodeItem("e1", "Pilot", "p1", "Show One"), EpisodeItem("e2", "Intro", "p2", "Show Two")).size)

        // One new episode: a notification that opens its podcast.
        val single = syncFinds(EpisodeItem("e3", "Episode 3", "p1", "Show One")).single()
        assertEquals("solvarex://podcast/p1", single.link())
        assertEquals("Episode 3 · Show One", single.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // New episodes on two shows: one summary that opens New Releases.
        val all = syncFinds(EpisodeItem("e4", "Episode 4", "p1", "Show One"), EpisodeItem("e5", "Part 2", "p2", "Show Two"))
        val summary = all.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "2 new episodes" }
        assertEquals("solvarex://playlist/smart:new_releases", summary.link())
    }
}
