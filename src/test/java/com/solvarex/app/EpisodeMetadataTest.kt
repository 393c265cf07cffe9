package com.solvarex.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import cfstub.CfStubServer
import com.solvarex.app.playback.PlayerService
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import unnamed.DBUtil
import unnamed.DbRows
import unnamed.EpisodeQueries
import unnamed.EpisodeRecord
import unnamed.PreferenceStore
import unnamed.QueueItemEntity
import unnamed.SessionDataStore
import unnamed.SessionStore
import unnamed.SqlConnection
import unnamed.metadataDataStore
import unnamed.openAppDatabase

/**
 * Rich metadata: Settings > Media sources > Rich metadata shows the stored token without losing it,
 * takes the metadata API's base URL and token and tests them (a wrong token, then OK; a plain http
 * remote URL refused without a request), and shows them again in a new screen; then an episode
 * opened in Now Playing, whose metadata was never looked up, gets its chapters from the Plex server
 * (shown) and its show notes and transcript from the API (stored), each fetched once; the next
 * episode, unknown to the API, keeps the server's description as its notes, HTML entities decoded.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeMetadataTest {
    private val context = RuntimeEnvironment.getApplication()
    private val plex = PlexStubServer.start()
    private val api = CfStubServer.start()

    @After
    fun stop() {
        plex.stop()
        api.stop()
    }

    private fun screen(activity: MainActivity): String {
        // Running only the tasks already due on the main looper, without moving the clock, so the
        // dump shows work that was posted before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
        return StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()
    }

    private fun screenWith(activity: MainActivity, vararg parts: String) = StartApp.screenWith(activity, *parts)

    private fun view(activity: MainActivity, tag: String): View =
        checkNotNull(activity.window.decorView.findViewWithTag<View>(tag)) { "no view tagged $tag in\n${screen(activity)}" }

    private fun click(activity: MainActivity, tag: String) {
        view(activity, tag).performClick()
        screen(activity)
    }

    private fun type(activity: MainActivity, tag: String, text: String) {
        (view(activity, tag) as EditText).setText(text)
        screenWith(activity, "<$text>")
    }

    @Test
    fun settingsTestTheApiAndAnEpisodeGetsItsChaptersNotesAndTranscript() {
        // Signed in to the Plex stand-in, which holds the episode with its chapter markers and media file.
        val sessions = SessionStore(context)
        // The session keeps the server token in encrypted form; the queue's stream URLs below
        // carry the same plain value.
        val token = SessionStore.encrypt(sessions, "stub-server-token-1")
        runBlocking {
            SessionDataStore.delegate.getValue(context, SessionDataStore.properties[0]).edit {
                it[SessionStore.KEY_URL] = plex.url
                it[SessionStore.KEY_TOKEN] = token
            }
            // A token saved earlier, which the form shows once loaded.
            context.metadataDataStore.edit { it[PreferenceStore.secondaryKey] = "old-token" }
        }
        plex.episodes += PlexStubServer.Episode("101", "7", "The Show", "Episode one", summary = "Server summary",
            file = "/data/podcasts/The Show/ep1.mp3", chapters = listOf(0L to "Intro", 600_000L to "Interview"))
        // The next one has no record at the API: its notes are the server's description, entities decoded.
        plex.episodes += PlexStubServer.Episode("102", "7", "The Show", "Episode two", summary = "Tom &amp; Jerry&#33; &quot;Live&quot;",
            file = "/data/podcasts/The Show/ep2.mp3", chapters = listOf(0L to "Cold open"))
        val key = MessageDigest.getInstance("SHA-256").digest("The Show/ep1".toByteArray()).joinToString("") { "%02x".format(it) }
        api.episodes[key] = CfStubServer.Record("Show notes from the API", transcript = listOf(0L to "Hello", 4_000L to "Welcome back"))

        val settings = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("settings/media_sources")).setup().get()
        screenWith(settings, "== Connected ==", "Rich metadata")
        click(settings, "media_source_rich_metadata")
        screenWith(settings, "Enrich episodes with synced transcripts", "<old-token>")
        val store = PreferenceStore(context)
        // Opening the form only shows the saved token; the store still holds it.
        assertEquals("old-token", runBlocking { store.secondaryValues.first() })
        type(settings, "cf_base_url_field", api.url)
        type(settings, "cf_read_token_field", "wrong-token")
        click(settings, "cf_test_connection")
        screenWith(settings, "Invalid token. Check the value and try again.")
        type(settings, "cf_read_token_field", api.token)
        click(settings, "cf_test_connection")
        screenWith(settings, "Connected — token accepted.")

        // Plain http to a remote host: refused, and the token is not sent.
        val sent = api.requests.size
        type(settings, "cf_base_url_field", "http://metadata.example.com")
        click(settings, "cf_test_connection")
        screenWith(settings, "Use an https:// URL — a plain http address would send your token in cleartext.")
        // The request count is unchanged, so the token never left the device.
        assertEquals(api.requests.toString(), sent, api.requests.size)
        type(settings, "cf_base_url_field", api.url)
        // The base URL is saved off the main thread: poll up to 250 times, 20 ms apart (about 5
        // s), until the store holds it.
        var waited = 0
        while (runBlocking { store.primaryValues.first() } != api.url && waited++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(api.url, runBlocking { store.primaryValues.first() })
        // A fresh activity, so both values come back from storage, not from the first form's
        // state.
        val again = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("settings/metadata")).setup().get()
        screenWith(again, "<${api.url}>", "<${api.token}>")

        // The episode in the player, its metadata not looked up yet.
        val db = openAppDatabase(context)
        runBlocking {
            DBUtil.perform(db, false, true) { c: SqlConnection ->
                for (id in listOf("101", "102")) DbRows.execute(c, DbRows.UPSERT_EPISODE, DbRows.episodeValues(
                    EpisodeRecord(id, "7:show", "Episode $id", "", 1L, 1_800L, "unplayed", null, null, null, null)))
            }
            db.episodeDao().replaceAll(listOf("101" to "Episode one", "102" to "Episode two").mapIndexed { i, (id, title) ->
                QueueItemEntity(i, id, "7:show", title, "The Show", null, 1_800_000L,
                    "${plex.url}/library/parts/$id/file.mp3?X-Plex-Token=stub-server-token-1", "audio/mpeg", 0L)
            })
        }
        // The podcast's screen stays open in an activity of its own, with a player view model of its own (its Download).
        Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("podcast/7:show")).setup()
        // Now Playing's controller asks for the player service, and it is created from that start
        // intent.
        val player = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("player")).setup().get()
        Robolectric.buildService(PlayerService::class.java, shadowOf(context).nextStartedService).create()
        screenWith(player, "Episode one", "[0:00 Intro]", "[10:00 Interview]")

        val stored = runBlocking { DBUtil.perform(db, true, false) { c: SqlConnection -> EpisodeQueries.findById(c, "101") } } as EpisodeRecord
        assertEquals("Show notes from the API", stored.notes)
        assertTrue(stored.transcriptJson!!, stored.transcriptJson!!.contains("\"text\":\"Welcome back\""))
        // One lookup only, made with the API token as a Bearer credential.
        assertEquals(api.requests.toString(), 1, api.requests.count { it.endsWith("/v1/episodes/$key Bearer ${api.token}") })

        // Played to its end, the next episode shows its chapters; its notes are the clean description.
        click(player, "chapter_1")
        // After the seek to 10:00, a 30 min episode has 20 min left, so 21 min of clock carries
        // playback into episode two.
        click(player, "player_play_pause")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21))
        screenWith(player, "Episode two", "[0:00 Cold open]")
        val next = runBlocking { DBUtil.perform(db, true, false) { c: SqlConnection -> EpisodeQueries.findById(c, "102") } } as EpisodeRecord
        assertEquals("Tom & Jerry! \"Live\"", next.notes)
        // Each episode that became current was looked up once, on the server and at the API.
        assertEquals(api.requests.toString(), 2, api.requests.count { it.contains("/v1/episodes/") } - sent)
        for (id in listOf("101", "102")) {
            // Chapters come from one metadata request per episode with includeChapters=1.
            assertEquals(plex.requests.toString(), 1, plex.requests.count { it.startsWith("GET /library/metadata/$id?includeChapters=1") })
        }
    }
}
