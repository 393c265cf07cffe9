package unnamed

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.solvarex.app.data.cache.db.SolvarexDatabase
import com.solvarex.app.data.sync.ProgressSyncWorker
import java.util.function.Supplier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import plexstub.PlexStubServer

/**
 * Progress sync against the local Plex stand-in: stored while offline, pushed through the outbox
 * when the network is back, newer server progress merged (ListeningProgressTest plays it through the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One section with one episode e1, whose 1_800_000 duration matches the rows stored below.
     */
    private val plex = PlexStubServer.start().apply {
        sections += PlexStubServer.Section("1", "Podcasts")
        episodes += PlexStubServer.Episode("e1", "1", "Show", "Pilot", duration = 1_800_000L)
    }
    private val db = openAppDatabase(context)
    private val progress = db.queueDao()
    private val workManager = WorkScheduler.getInstance(context)
    private val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))

    @After
    fun stop() = plex.stop()

    /** Signed in to the stand-in's server; the worker drains the outbox to PlexClient as the app's graph does. */
    private suspend fun signIn() {
        val tokenSource = PlexTokenSource(null, TokenPlacement.HEADER)
        val client = PlexClient(PlexHttp.client(tokenSource), ServerConfig(), SessionStore(context))
        ServerConnector(SessionStore(context), tokenSource, client).addServer(
            PlexServerConfig("stub-machine-1", "account", 1001L, ServerEndpoint(plex.url, ServerType.PLEX, "stub-server-token-1")),
        )
        val drainer = OutboxDrainer(progress, client, SessionStore(context))
        // The worker factory builds ProgressSyncWorker with the drainer bound to this client.
        workManager.configuration.workerFactory = DelegatingWorkerFactory(
            mapOf(ProgressSyncWorker::class.java.name to Supplier { ProgressSyncWorker.Factory(drainer) }),
        )
    }

    private fun online(up: Boolean) {
        // A null active network means offline.
        network.setActiveNetworkInfo(
            if (up) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) else null,
        )
        // The connectivity broadcast makes listeners check the network again.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Waits for the queued push, which runs by itself once the network allows, to succeed. */
    private fun awaitSync() = awaitMain { workManager.workStates(ProgressSyncWorker.WORK_NAME) == listOf(WorkState.SUCCEEDED) }

    /** As PlaybackSyncer stores a position (pending sync) and then asks for a push. */
    private suspend fun play(positionMs: Long): Boolean {
        val now = System.currentTimeMillis()
        // Float division: 120_000 / 1_800_000f ≈ 0.067. Integer division would give 0.
        val stored = progress.shouldSync(MediaProgressEntity("e1", "1:Show", false, positionMs / 1_800_000f, positionMs, now, 1_800_000L, now, true))
        SyncController(context).onFlushed()
        return stored
    }

    private suspend fun row() = (progress.getProgressForEpisodes(arrayListOf("e1")) as List<MediaProgressEntity>).single()

    @Test
    fun offlineProgressIsPushedWhenTheNetworkIsBackAndNewerServerProgressIsMerged() = runBlocking {
        signIn()
        online(false)
        assertTrue(play(120_000L))
        // A near-zero position does not replace a stored one past a minute.
        assertFalse(play(3_000L))
        // Offline, the push stays enqueued and the stub's offset is still 0.
        assertEquals(listOf(WorkState.ENQUEUED), workManager.workStates(ProgressSyncWorker.WORK_NAME))
        assertEquals(0L, plex.episodes[0].viewOffset)
        assertTrue(row().pendingSync)

        online(true)
        awaitSync()
        assertEquals(120_000L, plex.episodes[0].viewOffset)
        assertFalse(row().pendingSync)

        // Listened further on another device: the sync brings the newer position here.
        plex.episodes[0].viewOffset = 900_000L
        // Epoch seconds plus 60, so the server's progress is newer than the local one.
        plex.episodes[0].lastViewedAt = System.currentTimeMillis() / 1000 + 60
        SyncController(context).onFlushed()
        awaitSync()
        assertEquals(900_000L, row().positionMs)
        // 900_000 / 1_800_000 = 0.5.
        assertEquals(0.5f, row().progressFraction)
    }
}
