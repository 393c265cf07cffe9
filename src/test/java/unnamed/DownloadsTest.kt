/*
 * Drives DownloadRepository against a loopback HTTP server that answers every path under /audio/
 * with the same 300,000-byte body and counts the requests. The first test runs enqueue, completion
 * and removal. It then holds a download on a mobile network with DownloadRequirements(2) set and
 * releases it by switching to wifi and sending a connectivity broadcast. Last, it starts an
 * activity and runs the resulting service intent by hand. The second test seeds a podcast and
 * three episodes and checks which one auto-download picks. await is the shared wait loop for state
 * that changes on download threads.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.solvarex.app.data.cache.db.SolvarexDatabase
import com.solvarex.app.playback.download.AudioDownloadService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

// An episode downloaded through DownloadRepository from a local HTTP server into the app's files
// and removed again (directly, and through the download service once the app is started); with
// wifi-only on, a metered network holds the download until wifi comes; auto-download keeps the
// newest unplayed episodes of a podcast.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Byte i holds i mod 251; that period divides no power-of-two size, so a dropped, repeated or
     * shifted block of bytes makes assertArrayEquals fail.
     */
    private val audio = ByteArray(300_000) { (it % 251).toByte() }
    /**
     * The first test expects 1 while e2 is held and 2 after wifi comes, which proves that the held
     * download sent no request.
     */
    private val requests = AtomicInteger()
    /**
     * Built and started when the instance is made; JUnit makes a new instance per test, so each
     * test has its own server, stopped in stop.
     */
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Any id below /audio/ gets the same body, so every episode downloads identical bytes.
        createContext("/audio/") { exchange ->
            requests.incrementAndGet()
            // DownloadComplete is later expected to carry audio.size, the same length sent here.
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        start()
    }
    private val baseUrl = "http://127.0.0.1:${http.address.port}"

    @After
    fun stop() = http.stop(0)

    /** Runs the main looper until [done] holds (downloads run on their own threads). */
    private fun await(done: () -> Boolean) {
        // 250 rounds of 20 ms sleeps cap the wait at about five seconds; the condition is checked
        // right after each idle, so a state change posted to the main looper is seen at once.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0, used to switch
     * the shadow ConnectivityManager between mobile and wifi.
     */
    private fun network(type: Int) = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED,
    )

    @Test
    fun downloadsRemovesAndWaitsForWifi() = runBlocking {
        val db = openAppDatabase(context)
        val downloads = DownloadHandler.get(context)
        val session = DownloadSession(downloads)
        val repository = DownloadRepository(context, downloads, session, DownloadSettings(context), AudioServer(baseUrl), db.playlistDao())
        val states = session.state.downloads
        // Checked at the start because the later step expects isStarted to become true only once
        // an activity is started in this test.
        assertFalse(DownloadRepository.isStarted())

        repository.enqueueAll("7:show", listOf("e1"))
        await { states.value["e1"] is DownloadComplete }
        // The download is looked up under the key "episode:e1", so the same file is checked again
        // after removal.
        val file = FileStore.forDownloads(context).fileFor("episode:e1")
        assertArrayEquals(audio, file.readBytes())
        assertEquals(DownloadComplete(audio.size.toLong()), states.value["e1"])
        repository.remove("e1")
        // The state entry disappearing marks the end of removal; only then is the file checked.
        await { "e1" !in states.value }
        assertFalse(file.exists())

        // Wifi only on a metered (mobile) network: the download waits, then goes on wifi.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE))
        downloads.setRequirements(DownloadRequirements(2))
        repository.enqueueAll("7:show", listOf("e2"))
        // Once e2 is pending, the 300 ms sleep gives a download that starts by mistake time to
        // reach the server; requests staying at 1 (e1's request) proves that nothing was fetched.
        await { states.value["e2"] == DownloadPending }
        Thread.sleep(300)
        assertEquals(DownloadPending, states.value["e2"])
        assertEquals(1, requests.get())
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI))
        // Changing the shadow's active network sends no broadcast by itself, so the connectivity
        // action is sent by hand for the waiting download to see the change.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { states.value["e2"] is DownloadComplete }
        assertEquals(2, requests.get())

        // Once an activity is started, requests go through the download service.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(DownloadRepository.isStarted())
        repository.remove("e2")
        // Robolectric records started services instead of running them, so the intent is taken
        // from the shadow, and the service is created and given one start command (flags 0, start
        // id 1).
        val intent = shadowOf(context).nextStartedService
        assertEquals(AudioDownloadService::class.java.name, intent.component!!.className)
        Robolectric.buildService(AudioDownloadService::class.java, intent).create().startCommand(0, 1)
        await { "e2" !in states.value }
        assertFalse(FileStore.forDownloads(context).fileFor("episode:e2").exists())
    }

    @Test
    fun autoDownloadKeepsTheNewestEpisodes() = runBlocking {
        val db = openAppDatabase(context)
        // Seeds podcast 7:show and three episodes in one transaction; days 3, 2 and 1 make e3 the
        // newest, and e3 is already finished.
        DBUtil.perform(db, false, true) { c: SqlConnection ->
            DbRows.execute(c, DbRows.UPSERT_PODCAST, DbRows.podcastValues(PodcastEntity("7:show", "7", "Show", "Host", "", null, null, null, false, 3, true, null)))
            for ((id, day, state) in listOf(Triple("e3", 3L, "finished"), Triple("e2", 2L, "unplayed"), Triple("e1", 1L, "unplayed"))) {
                DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(EpisodeRecord(id, "7:show", id, "", day, 60L, state, null, null, null, null)))
            }
        }
        val downloads = DownloadHandler.get(context)
        val session = DownloadSession(downloads)
        val settings = DownloadSettings(context)
        val repository = DownloadRepository(context, downloads, session, settings, AudioServer(baseUrl), db.playlistDao())
        val auto = AutoDownloader(repository, db.podcastDao(), db.playlistDao(), settings)
        // With the count not yet set, fanOut queues nothing; the 200 ms sleep gives an
        // asynchronous enqueue time to show before the map is checked for emptiness.
        auto.fanOut(false)
        Thread.sleep(200)
        assertTrue(session.state.downloads.value.isEmpty())

        // Keep the newest two: e3 is played, so only e2 downloads.
        settings.setAutoDownloadCount(2)
        auto.fanOut(false)
        await { session.state.downloads.value["e2"] is DownloadComplete }
        // Comparing the whole key set proves that neither e3 (finished) nor e1 (third newest) was
        // queued.
        assertEquals(setOf("e2"), session.state.downloads.value.keys)
    }
}

/** The server side: resolves episodes to their audio at [baseUrl]/audio/<id>.mp3. */
internal class AudioServer(private val baseUrl: String) : SettingsRepository {
    /**
     * Each requested episode maps to a ResolvedRequest whose URL is <ratingKey>.mp3 under /audio/,
     * which the test server answers; with an empty base URL, as the player test passes, the URL
     * has no host.
     */
    override suspend fun sync(episodes: List<EpisodeRef>) = episodes.map {
        ResolvedRequest(
            EpisodeInfo(it.ratingKey, it.sectionKey, "Episode ${it.ratingKey}", "Show", null, 60_000L),
            RemoteSource("$baseUrl/audio/${it.ratingKey}.mp3", "audio/mp3"),
            0L,
        )
    }
    override suspend fun loadSections(): List<ArtistSection> = TODO()
    override fun setServer(server: SessionServer, mediaServer: String) = TODO()
    override suspend fun fetchShow(showKey: String): ShowDetail = TODO()
    override suspend fun resolveEpisode(sectionKey: String, episodeKey: String): ResolvedRequest = TODO()
    override suspend fun addToPlaylist(showKey: String, trackKeys: List<String>) = TODO()
    override suspend fun scanSection(sectionKey: String) = TODO()
    override suspend fun updatePlaylist(sectionKey: String, showTitle: String?) = TODO()
    override suspend fun removeSetting(sectionKey: String): Int = TODO()
    override suspend fun fetchShows(sectionKey: String): List<ShowSummary> = TODO()
    override suspend fun fetchProgress(): List<EpisodeProgress> = TODO()
    override suspend fun fetchChapterInfo(key: String): ChapterMarkerInfo? = TODO()
    override suspend fun fetchPlaylists(): List<PlaylistDetail> = TODO()
    override suspend fun createPlaylist(playlistKey: String, selectedItemKeys: List<String>): String = TODO()
    override fun fetchCapabilities(): FetchResult = TODO()
    override suspend fun reportProgress(item: SettingItem) = TODO()
    override suspend fun markUnplayed(key: String) = TODO()
}
