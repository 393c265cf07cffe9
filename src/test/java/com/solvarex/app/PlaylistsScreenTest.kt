package com.solvarex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.datastore.preferences.core.edit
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
import unnamed.MediaProgressEntity
import unnamed.SessionDataStore
import unnamed.SqlConnection
import unnamed.openAppDatabase
import unnamed.SessionStore
import unnamed.SingletonComponentImpl

/**
 * Playlists from the start, signed in to the Plex stand-in serving two playlists and a show of old episodes, one
 * of them played part-way here: the library synced, Playlists lists both server playlists after the two smart
 * ones; New Releases opens empty; one opened is filtered and searched, its Play All fills the empty queue without
 * asking (Up Next); in the other a row's click adds its episode to the end and a play chip puts one next; its Play
 * All then asks first and replaces the queue; it is then deleted after its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistsScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop() shuts
     * it down.
     */
    private val stub = PlexStubServer.start()
    /**
     * Only built here: setup() runs in the test, after the session and the progress row are
     * written, so the app reads both when it starts.
     */
    private val app = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("main"))

    /** The activity ends with the test, so no frame of its views runs in the next one. */
    @After
    fun stop() {
        // Lifecycle order matters: pause, then stop, then destroy. The server stops after the
        // activity is gone.
        app.pause().stop().destroy()
        stub.stop()
    }

    private fun screen(activity: MainActivity): String {
        // Runs the main looper's pending tasks first, so the text shows what was posted there.
        shadowOf(Looper.getMainLooper()).idle()
        return StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()
    }

    /** The screen once it shows all of [parts] and none of [absent] (the server and the database answer off the main thread). */
    private fun screenWith(activity: MainActivity, vararg parts: String, absent: String? = null): String {
        var shown = ""
        // 250 passes with 20 ms sleeps is at least 5 s before failing.
        for (i in 0 until 250) {
            shown = screen(activity)
            if (parts.all { it in shown } && (absent == null || absent !in shown)) return shown
            Thread.sleep(20)
        }
        // The requests the server got separate a request never sent from a screen never redrawn.
        throw AssertionError("${parts.toList()} without $absent in\n$shown\nrequests: " + stub.requests)
    }

    private fun click(activity: MainActivity, tag: String) {
        val view = activity.window.decorView.findViewWithTag<View>(tag)
        assertTrue("no view tagged $tag in\n" + screen(activity), view != null)
        // A tap inside the tagged box lands on what is clickable there (a row's play chip).
        fun clickable(v: View): View? = if (v.isClickable) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The tagged view may be a container. The first clickable view found depth-first gets the
        // click, and that is the tagged view itself when it is clickable.
        checkNotNull(clickable(view)) { "nothing clickable in $tag" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(activity: MainActivity, tag: String, text: String) {
        activity.window.decorView.findViewWithTag<android.widget.EditText>(tag).setText(text)
        // Idling lets the screen react to the new text before the next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the button labelled [label] (the first screen's buttons have no tags). */
    private fun clickButton(activity: MainActivity, label: String) {
        fun find(view: View): View? = when {
            // The label must match exactly. The first match in depth-first order wins.
            view is Button && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(activity.window.decorView)) { "no button $label in\n" + screen(activity) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsOpensFiltersPlaysAllEnqueuesNextAndDeletes() {
        val context = RuntimeEnvironment.getApplication()
        stub.sections += PlexStubServer.Section("7", "Podcasts")
        // In seconds. The progress row takes milliseconds, hence now * 1000.
        val now = System.currentTimeMillis() / 1000
        for ((key, title) in listOf("501" to "Morning news", "502" to "Long interview", "503" to "Old story", "504" to "Short tip")) {
            stub.episodes += PlexStubServer.Episode(key, "7", "The Show", title)
        }
        stub.playlists += PlexStubServer.Playlist("201", "Commute", mutableListOf("501", "502"))
        stub.playlists += PlexStubServer.Playlist("202", "Workout", mutableListOf("503", "504"))
        runBlocking {
            // Long interview was played part-way here before.
            val db = openAppDatabase(context)
            DBUtil.perform(db, false, true) { c: SqlConnection ->
                DbRows.execute(c, DbRows.UPSERT_PROGRESS, DbRows.progressValues(
                    MediaProgressEntity("502", "7:The Show", false, 0.33f, 600_000L, now * 1000, 1_800_000L, now * 1000 - 1_000L, false)))
            }
            // Closed before the activity starts and the app opens the database itself.
            db.close()
            val sessions = SessionStore(context)
            // Written where the app reads its session, with the token encrypted, so the activity
            // starts signed in.
            SessionDataStore.delegate.getValue(context, SessionDataStore.properties[0]).edit {
                it[SessionStore.KEY_URL] = stub.url
                it[SessionStore.KEY_TOKEN] = SessionStore.encrypt(sessions, "stub-server-token-1")
            }
        }

        val activity = app.setup().get()
        // The library syncs when it opens (the show, its episodes and their progress); then Playlists.
        clickButton(activity, "Library")
        screenWith(activity, "The Show")
        click(activity, "library_back")
        clickButton(activity, "Playlists")
        // In Progress (1) is the 502 row written above. No episode counts as new, so New Releases
        // has 0.
        screenWith(activity, "[New Releases (0)]", "[In Progress (1)]", "[Commute (2)]", "[Workout (2)]")

        // No episode is new: New Releases opens as itself, empty.
        click(activity, "playlist_smart:new_releases")
        // The absent text checks that the smart route resolved and did not fall through to a
        // missing playlist.
        screenWith(activity, "No episodes in this playlist", absent = "Playlist not found")
        click(activity, "playlist_back")

        // Commute: its two episodes; the in-progress filter keeps the one half heard, the search the one matching.
        click(activity, "playlist_201")
        screenWith(activity, "Commute", "Morning news", "Long interview")
        click(activity, "playlist_filter_in_progress")
        screenWith(activity, "Long interview", absent = "Morning news")
        click(activity, "playlist_filter_all")
        screenWith(activity, "Morning news", "Long interview")
        type(activity, "playlist_search", "news")
        screenWith(activity, "Morning news", absent = "Long interview")
        type(activity, "playlist_search", "")
        screenWith(activity, "Morning news", "Long interview")

        // Play All fills the empty queue without asking; in Workout a row's click adds Short tip to the end, Old
        // story's play chip puts it next in line.
        click(activity, "playlist_play_all")
        // The same controller the screen uses, from the app's singleton component.
        val player = SingletonComponentImpl.forApplication(context).playbackControllerProvider.get()
        fun queued(vararg ids: String) {
            for (i in 0 until 250) {
                // The list comparison checks order as well as membership.
                if (player.uiState.value.items.map { it.episode.id } == ids.toList()) return
                // screen() idles the main looper, so queue changes posted there land between
                // checks.
                screen(activity)
                Thread.sleep(20)
            }
            // Reached only on timeout; it reports the expected and actual lists.
            assertEquals(ids.toList(), player.uiState.value.items.map { it.episode.id })
        }
        queued("501", "502")
        click(activity, "playlist_back")
        click(activity, "playlist_202")
        screenWith(activity, "Workout", "Old story", "Short tip")
        click(activity, "episode_row_504")
        // A row's click appends: 504 goes after 501 and 502.
        queued("501", "502", "504")
        click(activity, "episode_play_503")
        // Play next puts 503 right after 501, the first item, ahead of 502 and 504.
        queued("501", "503", "502", "504")

        // Play All now asks first; Replace leaves Workout's two episodes in the queue.
        click(activity, "playlist_play_all")
        // 2 is Workout's episodes; 4 is the queue built above.
        screenWith(activity, "Replace Up Next?", "Adding 2 episodes will replace the 4 episodes in Up Next")
        click(activity, "playlist_play_all_replace")
        queued("503", "504")
        screenWith(activity, "Workout", absent = "Replace Up Next?")

        // Workout deleted: nothing before the confirmation; then it leaves the server and the list.
        click(activity, "playlist_details_delete")
        screenWith(activity, "Delete \u201cWorkout\u201d?")
        // Still two: nothing is sent to the server before the confirmation.
        assertEquals(2, stub.playlists.size)
        click(activity, "playlist_delete_confirm")
        // "Workout" absent covers both the list row and any dialog still open.
        screenWith(activity, "[Commute (2)]", absent = "Workout")
        assertEquals(listOf("Commute"), stub.playlists.map { it.title })

        // The queue: Workout's episodes.
        click(activity, "playlists_back")
        clickButton(activity, "Up Next")
        val queue = screenWith(activity, "Old story", "Short tip", absent = "Morning news")
        // Workout's order is kept in the queue.
        assertTrue(queue, queue.indexOf("Old story") < queue.indexOf("Short tip"))
    }
}
