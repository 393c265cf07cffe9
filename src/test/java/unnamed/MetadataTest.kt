/*
 * Exercises the metadata settings holder and MetadataRepository against CfStubServer, which
 * records every request as a string and holds records per key. The settings part checks the
 * connection test with a wrong and a right token, that URL and token persist through
 * PreferenceStore for a new holder, and that a plain-http remote URL is refused before any
 * request. The episode part stores a record under a SHA-256 key and loads metadata for e1. It then
 * reads the stored row back with findById.
 */
package unnamed

import android.os.Looper
import cfstub.CfStubServer
import com.solvarex.app.data.cache.db.SolvarexDatabase
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MetadataTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started when the instance is built; JUnit makes one instance per test, and stop shuts the
     * stub down afterwards.
     */
    private val stub = CfStubServer.start()
    private val client = CfMetadataClient(metadataHttpClient())

    @After
    fun stop() = stub.stop()

    /**
     * Fails after 250 checks, about five seconds of 20 ms sleeps, naming what was awaited; idling
     * the main looper between checks lets work posted there run.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        var waited = 0
        while (!done()) {
            check(waited++ < 250) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the holder's result once it is non-null, or null is never returned because waitFor
     * throws on timeout first.
     */
    private fun test(settings: ColorHolder): CfTestResult? {
        settings.testConnection()
        waitFor("the connection test") { settings.state.value.result != null }
        return settings.state.value.result
    }

    @Test
    fun settingsTestAndEpisodeMetadata() {
        val settings = ColorHolder(PreferenceStore(context), client)
        settings.onBaseUrlChange(stub.url)
        settings.onTokenChange("wrong-token")
        // A token the stub doesn't know yields BAD_TOKEN, and the stub's own token yields OK.
        assertEquals(CfTestResult.BAD_TOKEN, test(settings))
        settings.onTokenChange(stub.token)
        assertEquals(CfTestResult.OK, test(settings))

        // Saved through the settings path: a new settings screen reads them back.
        val store = PreferenceStore(context)
        // Saving is asynchronous, so the stored flow is polled; secondaryValues carries the token
        // and primaryValues the base URL, as the later wait shows.
        waitFor("the token to be saved") { runBlocking { store.secondaryValues.first() } == stub.token }
        val reopened = ColorHolder(store, client)
        // A new holder loads from the store in the background, so readToken is polled until it
        // matches.
        waitFor("the settings to load") { reopened.state.value.readToken == stub.token }
        assertEquals(stub.url, reopened.state.value.baseUrl)

        // Plain http to a remote host: refused without sending anything.
        val sent = stub.requests.size
        reopened.onBaseUrlChange("http://metadata.example.com")
        assertEquals(CfTestResult.INSECURE_URL, test(reopened))
        // The client refuses the plain-http URL on its own as well, answering Missing rather than
        // throwing.
        assertEquals(MetadataFetch.Result.Missing, runBlocking {
            client.fetchEpisodeMetadata("0".repeat(64), "http://metadata.example.com", stub.token, null)
        })
        assertEquals(sent, stub.requests.size)
        reopened.onBaseUrlChange(stub.url)
        // Restored and saved before the episode part, because FetchEndpoints is built over this
        // same store.
        waitFor("the base URL to be saved") { runBlocking { store.primaryValues.first() } == stub.url }

        // An episode: chapters from the server, notes and transcript from the metadata API, stored.
        val key = MessageDigest.getInstance("SHA-256").digest("The Show/ep1".toByteArray()).joinToString("") { "%02x".format(it) }
        stub.episodes[key] = CfStubServer.Record("Show notes from the API", transcript = listOf(0L to "Hello", 4_000L to "Welcome back"))
        val db = openAppDatabase(context)
        val episode = EpisodeRecord("e1", "7:show", "The episode", "", 1L, 120L, "unplayed", null, null, null, null)
        runBlocking {
            // The episode row is written first so that loadMetadata has a row for e1, which
            // findById then reads back.
            DBUtil.perform(db, false, true) { c: SqlConnection -> DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(episode)) }
            MetadataRepository(Server(), db.playlistDao(), MetadataDao(db), client, FetchEndpoints(store)).loadMetadata("e1")
        }
        val stored = runBlocking { DBUtil.perform(db, true, false) { c: SqlConnection -> EpisodeQueries.findById(c, "e1") } } as EpisodeRecord
        assertEquals("Show notes from the API", stored.notes)
        assertEquals("hash-1", stored.cfContentHash)
        // The chapters come from the Server fake, not from the API, so "Intro" must appear in the
        // stored JSON.
        assertTrue(stored.chaptersJson!!, stored.chaptersJson!!.contains("\"title\":\"Intro\""))
        // The stored transcript is decoded with its own serializer and compared by line text only;
        // the timestamps are not checked.
        assertEquals(listOf("Hello", "Welcome back"), transcriptJson.decodeFromString(Transcript.serializer(), stored.transcriptJson!!).lines.map { it.text })
        // Each logged request is the path, then "Bearer" and the token, so the last one must
        // target this key with the stub's token.
        assertTrue(stub.requests.last(), stub.requests.last().endsWith("/v1/episodes/$key Bearer ${stub.token}"))
    }

    /** The media server: the episode's chapter markers, summary and media file. */
    private class Server : SettingsRepository {
        /**
         * The two chapters cover 0 to 60,000 ms and 60,000 to 120,000 ms.
         */
        override suspend fun fetchChapterInfo(key: String) =
            ChapterMarkerInfo(listOf(Chapter(0, 0L, 60_000L, "Intro"), Chapter(1, 60_000L, 120_000L, "Main")), "Server summary", null, "/media/The Show/ep1.mp3")

        override suspend fun loadSections(): List<ArtistSection> = TODO()
        override suspend fun fetchShows(sectionKey: String): List<ShowSummary> = TODO()
        override suspend fun fetchShow(showKey: String): ShowDetail = TODO()
        override suspend fun scanSection(sectionKey: String) = TODO()
        override fun fetchCapabilities(): FetchResult = TODO()
        override fun setServer(server: SessionServer, mediaServer: String) = TODO()
        override suspend fun resolveEpisode(sectionKey: String, episodeKey: String): ResolvedRequest = TODO()
        override suspend fun addToPlaylist(showKey: String, trackKeys: List<String>) = TODO()
        override suspend fun removeSetting(sectionKey: String): Int = TODO()
        override suspend fun fetchProgress(): List<EpisodeProgress> = TODO()
        override suspend fun fetchPlaylists(): List<PlaylistDetail> = TODO()
        override suspend fun updatePlaylist(sectionKey: String, showTitle: String?) = TODO()
        override suspend fun createPlaylist(playlistKey: String, selectedItemKeys: List<String>): String = TODO()
        override suspend fun sync(episodes: List<EpisodeRef>): List<ResolvedRequest> = TODO()
        override suspend fun reportProgress(item: SettingItem) = TODO()
        override suspend fun markUnplayed(key: String) = TODO()
    }
}
