package com.solvarex.app

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import unnamed.PlexServerConfig
import unnamed.ServerConnector
import unnamed.ServerEndpoint
import unnamed.ServerType
import unnamed.SessionStore
import unnamed.SingletonComponentImpl

/**
 * The Library through its screens, signed in to the Plex stand-in: the section's podcasts
 * appear; a search keeps the matching one; the options sheet changes the sort; a podcast opens its
 * details, whose filter keeps the played episode; an episode added on the server appears on Refresh
 * and the played one stays played; back in the Library, a refresh the server fails shows its message.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    private val app = RuntimeEnvironment.getApplication() as SolvaRexApplication
    private val graph = app.componentManager.component() as SingletonComponentImpl
    /**
     * b2 has a view count, so it is played and each podcast shows one unplayed. beta cast's newest
     * addedAt (1_700_200_000) is later than Alpha Talk's (1_700_000_000).
     */
    private val plex = PlexStubServer.start().apply {
        sections += PlexStubServer.Section("1", "Podcasts")
        episodes += PlexStubServer.Episode("a1", "1", "Alpha Talk", "Opening", addedAt = 1_700_000_000L)
        episodes += PlexStubServer.Episode("b1", "1", "beta cast", "First steps", addedAt = 1_700_100_000L)
        episodes += PlexStubServer.Episode("b2", "1", "beta cast", "Second wind", addedAt = 1_700_200_000L, viewCount = 1)
    }

    @After
    fun stop() {
        runCatching { plex.stop() }
    }

    private fun text(activity: MainActivity) =
        StringBuilder().also { StartApp.describe(activity.window.decorView, 0, it) }.toString()

    /** The screen once [done] holds for it (sync and store work finish off the main thread). */
    private fun screenWhere(activity: MainActivity, what: String, done: (String) -> Boolean): String {
        var shown = ""
        // Up to 250 passes 20 ms apart, about 5 s, before the last dump is reported.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = text(activity)
            if (done(shown)) return shown
            Thread.sleep(20)
        }
        throw AssertionError("$what in\n$shown")
    }

    private fun screenWith(activity: MainActivity, vararg parts: String) =
        screenWhere(activity, parts.joinToString()) { shown -> parts.all { shown.contains(it) } }

    private fun view(activity: MainActivity, tag: String): View =
        activity.window.decorView.findViewWithTag<View>(tag).also { assertNotNull("no view tagged $tag in\n" + text(activity), it) }

    private fun click(activity: MainActivity, tag: String) {
        view(activity, tag).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [query] into the search field and presses the keyboard's search key. */
    private fun search(activity: MainActivity, query: String) {
        val field = view(activity, "library_search_field") as EditText
        field.setText(query)
        // Sent as the keyboard's search key, which starts the search; setting the text only fills
        // the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The podcasts listed, in order, with their unplayed counts. */
    private fun podcasts(shown: String) = shown.lines().filter { it.startsWith("[Alpha Talk") || it.startsWith("[beta cast") }

    private fun signIn() = runBlocking {
        ServerConnector(SessionStore(app), graph.plexTokenSourceProvider.get(), graph.libraryServerProvider.get()).addServer(
            PlexServerConfig("stub-machine-1", "account", 1001L, ServerEndpoint(plex.url, ServerType.PLEX, "stub-server-token-1")),
        )
    }

    @Test
    fun listsSearchesSortsOpensFiltersAndRefreshes() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartApp.startIntent("library")).setup().get()
        var shown = screenWith(activity, "[Alpha Talk (1)]", "[beta cast (1)]")
        assertEquals(listOf("[Alpha Talk (1)]", "[beta cast (1)]"), podcasts(shown))

        // Upper case and a trailing space: the search is expected to match "beta cast" regardless
        // of case and surrounding whitespace.
        search(activity, "BETA ")
        screenWhere(activity, "only beta cast") { podcasts(it) == listOf("[beta cast (1)]") }
        search(activity, "")
        screenWith(activity, "[Alpha Talk (1)]", "[beta cast (1)]")

        // The options sheet: Sort by steps Title > Recently added > Latest episode (beta cast's is newer).
        click(activity, "library_options")
        screenWith(activity, "Sort by: Title")
        click(activity, "library_overflow_sort")
        screenWith(activity, "Sort by: Recently added")
        click(activity, "library_overflow_sort")
        shown = screenWith(activity, "Sort by: Latest episode")
        // Latest episode puts beta cast first, because b2 is newer than a1.
        assertEquals(listOf("[beta cast (1)]", "[Alpha Talk (1)]"), podcasts(shown))
        click(activity, "library_options_done")

        click(activity, "podcast_1:beta cast")
        screenWith(activity, "First steps", "Second wind", "1 unplayed \u00b7 1 played")
        click(activity, "episode_filter_PLAYED")
        screenWhere(activity, "only Second wind") { it.contains("Second wind") && !it.contains("First steps") }

        // Added on the server: Refresh shows it; the played episode stays played.
        plex.episodes += PlexStubServer.Episode("b3", "1", "beta cast", "Third time", addedAt = 1_700_300_000L)
        // Back to All before the refresh, so the new episode can be listed.
        click(activity, "episode_filter_ALL")
        click(activity, "podcast_refresh")
        screenWith(activity, "Third time", "2 unplayed \u00b7 1 played")
        click(activity, "episode_filter_PLAYED")
        screenWhere(activity, "only Second wind") { it.contains("Second wind") && !it.contains("First steps") && !it.contains("Third time") }

        // Back in the Library, a refresh the server fails says so.
        click(activity, "podcast_back")
        plex.stop()
        click(activity, "library_refresh")
        // Only the prefix is checked; the reason after the colon comes from the failed request.
        screenWith(activity, "Couldn't sync the library: ")
    }
}
